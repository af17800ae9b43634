/*
 * Builds a multiplayer debug window that runs a step-by-step network flow from its buttons and
 * logs every event into a text area. Authorize registers the stored player id, and onRegistered
 * keeps the returned userId. Start Battle asks matchmaking for a match only once that id is set,
 * onMatchFound hands the id and match to the game socket and starts it, and Send Turn sends only
 * while the socket reports ready. The window subscribes itself to the registrar, matchmaking and
 * socket, so userId is the shared state linking the steps, and they must run in that order.
 */
package lv.telvarel.game.screen.multiplayer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.network.GameEventListener;
import lv.telvarel.game.network.GameSocket;
import lv.telvarel.game.network.MatchmakingClient;
import lv.telvarel.game.network.Registrar;
import lv.telvarel.game.network.RegistrationListener;
import lv.telvarel.game.net.model.MatchInfo;
import lv.telvarel.game.net.model.Turn;
import lv.telvarel.game.screen.ui.MenuBar;

public class MultiplayerScreen extends Window implements RegistrationListener, GameEventListener {

    private TextArea logArea;
    private Table root;
    private Registrar registrar;
    /**
     * Null until onRegistered stores it; Start Battle refuses to search while it is null.
     */
    private String userId;
    private MatchmakingClient matchmaking;
    private GameSocket gameSocket;

    /**
     * The skin is loaded anew from the internal file for each window built, and the network
     * clients are created only after the layout.
     */
    public MultiplayerScreen() {
        super("Multiplayer", new Skin(Gdx.files.internal("skins/uiskin.json")));

        // Order matters: setupRoot sizes from the window size set here, and setupButtons sizes
        // everything from root.
        setupWindow();
        setupRoot();
        setupButtons();

        registrar = new Registrar();
        registrar.addListener(this);
        
        matchmaking = new MatchmakingClient(this);
        
        gameSocket = new GameSocket();
        gameSocket.addListener(this);
    }

    private void setupWindow() {
        setName("promo-popup");
        setSize(Gdx.graphics.getWidth() * 0.8f, Gdx.graphics.getHeight() * 0.8f);
        setPosition(Gdx.graphics.getWidth() * 0.1f, Gdx.graphics.getHeight() * 0.1f);
        // Starts fully transparent; enterStage fades it in. Example: a 1280 by 720 screen gives a
        // 1024 by 576 window at 128, 72.
        getColor().a = 0;
    }

    private void setupRoot() {
        root = new Table();
        // For a 1024 by 576 window the root is about 952 by 518, centered and laying out children
        // from the top.
        root.setSize(getWidth() * 0.93f, getHeight() * 0.9f);
        root.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        root.top();

        addActor(root);
    }

    private void setupButtons() {
        Table buttonContainer = new Table();
        // Both dimensions derive from root.getWidth(): for 500 this gives 400 by 200.
        buttonContainer.setSize(root.getWidth() * 0.8f, root.getWidth() * 0.4f);

        root.add(buttonContainer).fill().padTop(root.getHeight() * 0.35f).size(buttonContainer.getWidth(), buttonContainer.getHeight());

        // The window's own skin, loaded in the constructor.
        Skin skin = getSkin();

        Button authorizeTextButton = new TextButton("Authorize", skin, "default");
        authorizeTextButton.addListener(new AuthorizeListener());
        // Each button is 60% of the container's width and 20% of its height; for 400 by 200 that
        // is 240 by 40.
        buttonContainer.add(authorizeTextButton).size(buttonContainer.getWidth() * 0.6f, buttonContainer.getHeight() * 0.2f);
        buttonContainer.row().padTop(buttonContainer.getHeight() * 0.05f);

        Button startBattleButton = new TextButton("Start Battle", skin, "default");
        startBattleButton.addListener(new StartBattleListener());
        buttonContainer.add(startBattleButton).size(buttonContainer.getWidth() * 0.6f, buttonContainer.getHeight() * 0.2f);
        buttonContainer.row().padTop(buttonContainer.getHeight() * 0.05f);

        Button sendTurnButton = new TextButton("Send Turn", skin, "default");
        sendTurnButton.addListener(new SendTurnListener());
        buttonContainer.add(sendTurnButton).size(buttonContainer.getWidth() * 0.6f, buttonContainer.getHeight() * 0.2f);
        buttonContainer.row().padTop(buttonContainer.getHeight() * 0.05f);

        root.row();

        logArea = new TextArea("", skin, "default");
        logArea.setSize(buttonContainer.getWidth() * 0.95f, buttonContainer.getHeight() * 0.3f);
        // Within the table the cell size decides the area's final size: the full container width
        // by 70% of its height.
        buttonContainer.add(logArea).padTop(buttonContainer.getHeight() * 0.1f).size(buttonContainer.getWidth(), buttonContainer.getHeight() * 0.7f);
        
        buttonContainer.row();
        root.row();
        
        Button clearLog = new TextButton("Clear Log", skin, "default");
        clearLog.addListener(new ClearLogListener());
        buttonContainer.add(clearLog).size(buttonContainer.getWidth() * 0.6f, buttonContainer.getHeight() * 0.2f).padTop(buttonContainer.getHeight() * 0.1f);
        buttonContainer.row().padTop(buttonContainer.getHeight() * 0.05f);
        
        // MenuBar.create returns a MenuButton, which keeps the ClickListener added next and fires
        // it only after its press animation.
        Actor closeButton = MenuBar.create("cross");
        closeButton.addListener(new CloseListener());
        closeButton.setSize(root.getWidth() * 0.1f, root.getWidth() * 0.1f);
        // The button's center sits 30% of its size inside the root's top-right corner, so it
        // overhangs by 20%; for a 500-wide root the 50-wide button spans 460 to 510.
        closeButton.setPosition(root.getWidth() - closeButton.getWidth() * 0.3f, root.getHeight() - closeButton.getHeight() * 0.3f, Align.center);

        root.addActor(closeButton);
    }

    public void transitionOut() {
        // Fades out over 0.2 s and then removes the window from its stage; the network clients are
        // left as they are.
        addAction(Actions.sequence(Actions.fadeOut(.2f), Actions.removeActor()));
    }
    
    public void enterStage(Stage stage) {
        stage.addActor(this);
        // Fades in from the zero alpha set in setupWindow, then reports a screen name to the app's
        // services.
        addAction(Actions.fadeIn(.2f));
        
        GameApp.getServices().trackScreen("MultiplayerDebug");
    }

    class CloseListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            transitionOut();
        }
    }

    /**
     * Each event callback only appends a line to the log, except that onRegistered also stores the
     * id and onMatchFound starts the socket.
     */
    @Override
    public void onConnected() {
        logArea.appendText("WebSocket connected\n");
    }

    @Override
    public void onRegistered(String userId) {
        this.userId = userId;
        logArea.appendText("UserStat auth. UserId - " + userId + "\n");
    }

    @Override
    public void onRegistrationFailed(String reason) {
        logArea.appendText("Auth failed - " + reason + "\n");
    }

    @Override
    public void onMessage(String rawMessage) {
        logArea.appendText("WebSocket message received: " + rawMessage + "\n");
    }

    @Override
    public void onError(String error) {
        logArea.appendText("WebSocket connection error: " + error + "\n");
    }

    @Override
    public void onClosed() {
        logArea.appendText("WebSocket closed\n");
    }

    @Override
    public void onMatchFound(MatchInfo match) {
        logArea.appendText("Match received: " + match.matchId + "\n");
        
        // Uses whatever userId onRegistered last stored; credentials are set before start is
        // called.
        gameSocket.setCredentials(userId, match);
        gameSocket.start();
    }

    @Override
    public void onMatchUpdated(MatchInfo match) {
        logArea.appendText("Match status " + match.status + "\n");
    }

    @Override
    public void onMove(Turn turn) {
        // Turn has no toString of its own, so this logs Object's default class name and hash.
        logArea.appendText("Turn received: " + turn.toString() + "\n");
    }

    private class AuthorizeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The player id comes from stored preferences; userId stays null until onRegistered
            // runs.
            registrar.register(GameApp.instance.getPreferences().getPlayerId());
        }
    }
    
    private class StartBattleListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (userId != null) {
                // start matchmaking process
                matchmaking.findMatch(userId, new Object());
            }
            else {
                logArea.appendText("Player not authorized\n");
            }
        }
    }

    private class SendTurnListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Sends a null move only while the socket reports ready; otherwise it only logs.
            if (gameSocket.isReady()) {
                gameSocket.sendMove(null);
            }
            else {
                logArea.appendText("Game not started\n");
            }
        }
    }

    private class ClearLogListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            logArea.setText("");
        }
    }

}
