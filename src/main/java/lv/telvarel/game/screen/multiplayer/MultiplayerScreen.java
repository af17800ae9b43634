package lv.telvarel.game.screen.multiplayer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.ai;
import com.badlogic.gdx.g.a.b.k;
import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.g.a.b.w;
import com.badlogic.gdx.g.a.b.x;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.c.f;
import com.badlogic.gdx.g.a.i;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.network.GameEventListener;
import lv.telvarel.game.network.GameSocket;
import lv.telvarel.game.network.MatchmakingClient;
import lv.telvarel.game.network.Registrar;
import lv.telvarel.game.network.RegistrationListener;
import lv.telvarel.game.net.model.MatchInfo;
import lv.telvarel.game.net.model.Turn;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Debug screen for the register, matchmaking and game socket flow; every callback writes a line to
 * logArea.
 */
public class MultiplayerScreen extends ai implements RegistrationListener, GameEventListener {

    private w logArea;
    private q root;
    private Registrar auth;
    private String userId;
    private MatchmakingClient matchmaking;
    private GameSocket matchManager;

    public MultiplayerScreen() {
        super("Multiplayer", new k(Gdx.files.internal("skins/uiskin.json")));

        // Order matters: root is sized from the window, and the buttons and logArea are built into
        // root before any listener can log.
        setupWindow();
        setupLog();
        setupButtons();

        auth = new Registrar();
        auth.addListener(this);
        
        // MatchmakingClient receives this screen directly, while Registrar and GameSocket take it
        // through addListener.
        matchmaking = new MatchmakingClient(this);
        
        matchManager = new GameSocket();
        matchManager.addListener(this);
    }

    private void setupWindow() {
        c_("promo-popup");
        // With 0.8 of each value and an offset of 0.1, the margins match: 0.1 + 0.8 + 0.1 = 1.
        c(Gdx.graphics.getWidth() * 0.8f, Gdx.graphics.getHeight() * 0.8f);
        a(Gdx.graphics.getWidth() * 0.1f, Gdx.graphics.getHeight() * 0.1f);
        y().a = 0;
    }

    private void setupLog() {
        root = new q();
        root.c(m() * 0.93f, n() * 0.9f);
        root.a(m() / 2f, n() / 2f, 1);
        root.a_();

        c(root);
    }

    private void setupButtons() {
        q buttonContainer = new q();
        // Both dimensions derive from root.m(): for 500 this gives 400 by 200.
        buttonContainer.c(root.m() * 0.8f, root.m() * 0.4f);

        root.e(buttonContainer).c().d(root.n() * 0.35f).a(buttonContainer.m(), buttonContainer.n());

        // The window's own skin, loaded in the constructor.
        k skin = (k) getSkin();

        com.badlogic.gdx.g.a.b.a_2 authorizeTextButton = new x("Authorize", skin, "default");
        authorizeTextButton.a(new AuthorizeListener());
        buttonContainer.e(authorizeTextButton).a(buttonContainer.m() * 0.6f, buttonContainer.n() * 0.2f);
        buttonContainer.V().d(buttonContainer.n() * 0.05f);

        com.badlogic.gdx.g.a.b.a_2 startBattleButton = new x("Start Battle", skin, "default");
        startBattleButton.a(new StartBattleListener());
        buttonContainer.e(startBattleButton).a(buttonContainer.m() * 0.6f, buttonContainer.n() * 0.2f);
        buttonContainer.V().d(buttonContainer.n() * 0.05f);

        com.badlogic.gdx.g.a.b.a_2 sendTurnButton = new x("Send Turn", skin, "default");
        sendTurnButton.a(new SendTurnListener());
        buttonContainer.e(sendTurnButton).a(buttonContainer.m() * 0.6f, buttonContainer.n() * 0.2f);
        buttonContainer.V().d(buttonContainer.n() * 0.05f);

        root.V();

        logArea = new w("", skin, "default");
        logArea.c(buttonContainer.m() * 0.95f, buttonContainer.n() * 0.3f);
        buttonContainer.e(logArea).d(buttonContainer.n() * 0.1f).a(buttonContainer.m(), buttonContainer.n() * 0.7f);
        
        buttonContainer.V();
        root.V();
        
        com.badlogic.gdx.g.a.b.a_2 clearLog = new x("Clear Log", skin, "default");
        clearLog.a(new ClearLogListener());
        buttonContainer.e(clearLog).a(buttonContainer.m() * 0.6f, buttonContainer.n() * 0.2f).d(buttonContainer.n() * 0.1f);
        buttonContainer.V().d(buttonContainer.n() * 0.05f);
        
        b_2 closeButton = MenuBar.create("cross");
        closeButton.a(new CloseListener());
        closeButton.c(root.m() * 0.1f, root.m() * 0.1f);
        // Placed 0.3 of its own size in from root's values: root 500 gives a 50 button at 485.
        closeButton.a(root.m() - closeButton.m() * 0.3f, root.n() - closeButton.n() * 0.3f, 1);

        root.c(closeButton);
    }

    public void transitionOut() {
        a(a_2.a(a_2.b(.2f), a_2.a()));
    }
    
    public void enterStage(i stage) {
        stage.b(this);
        a(a_2.c(.2f));
        
        // Tracked as "MultiplayerDebug" on every call, so repeated entries count separately.
        GameApp.getServices().trackScreen("MultiplayerDebug");
    }

    class CloseListener extends f {
        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            transitionOut();
        }
    }

    @Override
    public void onConnected() {
        logArea.b("WebSocket connected\n");
    }

    @Override
    public void onRegistered(String userId) {
        // Stored for StartBattleListener, which refuses to matchmake while this is null, and for
        // onMatchFound.
        this.userId = userId;
        logArea.b("UserStat auth. UserId - " + userId + "\n");
    }

    @Override
    public void onError2(String reason) {
        logArea.b("Auth failed - " + reason + "\n");
    }

    @Override
    public void onMessage(String rawMessage) {
        logArea.b("WebSocket message received: " + rawMessage + "\n");
    }

    @Override
    public void onError(String t) {
        logArea.b("WebSocket connection error: " + t + "\n");
    }

    @Override
    public void onClosed() {
        logArea.b("WebSocket closed\n");
    }

    @Override
    public void onMatchFound(MatchInfo match) {
        // Throws if the match is null.
        logArea.b("Match received: " + match.matchId + "\n");
        
        // findMatch is only called here after userId is set, so the credentials carry a registered
        // id.
        matchManager.setCredentials(userId, match);
        matchManager.start();
    }

    @Override
    public void onSessionUpdated(MatchInfo match) {
        logArea.b("Match status " + match.status + "\n");
    }

    @Override
    public void onMove(Turn move) {
        // Turn has no toString, so this logs the default Object form rather than its fields.
        logArea.b("Turn received: " + move.toString() + "\n");
    }

    private class AuthorizeListener extends f {
        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            auth.register(GameApp.instance.getPreferences().getPlayerId());
        }
    }
    
    private class StartBattleListener extends f {

        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            // A click before onRegistered only logs a message and starts nothing.
            if (userId != null) {
                // start matchmaking process
                matchmaking.findMatch(userId, new Object());
            }
            else {
                logArea.b("Player not authorized\n");
            }
        }
    }

    private class SendTurnListener extends f {

        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            // Sending is refused until the socket reports ready; the click then only logs a
            // message.
            if (matchManager.isReady()) {
                matchManager.sendMove((Move) null);
            }
            else {
                logArea.b("Game not started\n");
            }
        }
    }

    private class ClearLogListener extends f {

        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            logArea.c("");
        }
    }

}
