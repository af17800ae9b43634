/*
 * Runs one level on screen. startLevel takes a controller, resets its board model and rebuilds
 * both stages. It then refreshes the hud counters and may show an episode banner. Each frame,
 * render polls the controller, then updates and draws the board before the hud layer. Back presses
 * toggle a pause popup. retry and nextLevel restart through startLevel with a new SoloGame.
 */
package lv.telvarel.game.level2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.actions.KeyRunnableAction;
import lv.telvarel.game.battle.BattleController;
import lv.telvarel.game.battle.SoloGame;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.ui.level.widget.EpisodeBanner;
import lv.telvarel.game.ui.level.widget.LevelTopBar;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.tutorial.TutorialScreen;

/**
 * Level screen with two stages. stage holds the hud, popups and tutorial. boardStage holds the board
 * and the episode banner.
 */
public class LevelScreen extends StageGame implements LevelView {

    /**
     * Created in initBoard; it stays null until the first startLevel, and centerBoard and
     * updateCounters need it.
     */
    protected LevelTopBar hud;
    /**
     * The controller's board model; it is reset on every startLevel.
     */
    protected Board level;
    /**
     * Package-private so the key tasks in this package can reach the board.
     */
    BattleController session;
    /**
     * Episode banner. It is removed when a level restarts and faded out on the first touch.
     */
    private EpisodeBanner overlay;
    /**
     * retry sets this false to skip the banner once, and startLevel sets it back to true.
     */
    private boolean showStartPopup = true;
    /**
     * Shares the app's batch and stretches to the screen size.
     */
    private Stage boardStage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()),
            GameApp.instance.getBatch());

    public LevelScreen() {
        super(true);
    }

    /**
     * Horizontally, the board is centred over the full Gdx.graphics.getWidth(). Vertically, the hud's getHeight()
     * is first taken from Gdx.graphics.getHeight(). For example, with getWidth() of 1080 and a board getWidth() of 900,
     * x is 90.
     */
    private void centerBoard() {
        boardStage.addActor((Actor) session.getBoard());
        float x = (Gdx.graphics.getWidth() - ((Actor) session.getBoard()).getWidth()) / 2;
        float y = (Gdx.graphics.getHeight() - hud.getHeight() - ((Actor) session.getBoard()).getHeight()) / 2;

        // The root is moved, not the board, so every actor on boardStage, the banner included,
        // gets this offset.
        boardStage.getRoot().setPosition(x, y);
    }

    private boolean isPauseShown() {
        // The pause popup is found by actor name.
        return stage.getRoot().findActor("pause-popup") != null;
    }

    private int getScore() {
        // The score is the number of locked ships on the board.
        return session.getBoard().getBoard().countLockedShips();
    }

    @Override
    public void show() {
        // stage comes first, so hud and popups get input before the board.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, boardStage));
        if (isMultiplayer()) {
            GameApp.getServices().trackScreen("MultiplayerLevel");
        } else {
            // Mode -1 is tracked as "DefaultLevel"; any other mode as "Level" plus the number,
            // e.g. mode 3 gives "Level3".
            if (level.getMode() == -1) {
                GameApp.getServices().trackScreen("DefaultLevel");
            } else {
                GameApp.getServices().trackScreen("Level" + level.getMode());
            }
        }
        // The tutorial appears once; the preference is cleared as soon as it is added.
        if (GameApp.instance.getPreferences().isTutorialPending()) {
            stage.addActor(new TutorialScreen());
            GameApp.instance.getPreferences().clearTutorialPending();
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0.52f, 0.87f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // onStart is called on every frame while the board is not busy. updateSwipeHighlight is called
        // on every frame regardless.
        if(!getSession().getBoard().isAnimating()) {
            getSession().onStart();
        }
        getSession().updateSwipeHighlight();

        // boardStage is processed before stage on every frame.
        boardStage.act(delta);
        boardStage.draw();

        stage.act(delta);
        stage.draw();
    }

    public void showMessage(String text) {
        hud.setTitle(text);
    }

    public void setSession(BattleController session) {
        this.session = session;
    }

    /**
     * The rotations add up to zero (5 - 10 + 10 - 5), so the unit swings between +5 and -5 degrees
     * and ends at its start angle after 0.4 s.
     */
    @Override
    public void shakeUnit(Unit u) {
        // Shakes the unit sideways
        u.addAction(Actions.sequence(
                Actions.rotateBy(5f, 0.1f),
                Actions.rotateBy(-10f, 0.1f),
                Actions.rotateBy(10f, 0.1f),
                Actions.rotateBy(-5f, 0.1f)
        ));
    }

    @Override
    public void showVictoryPopup(LevelView screen) {
        // The popup's name guards against adding a second victory popup.
        if (stage.getRoot().findActor("one-button-victory-popup") == null) {
            stage.addActor(BasePopup.createVictoryPopup(screen, getScore()));
        }
    }

    @Override
    public void startLevel(BattleController session) {
        // The parameter shadows the session field until setSession stores it. The level field gets
        // the controller's Board, and it is reset before the session is swapped. The session must be set before initBoard and
        // updateCounters, because both read it and updateCounters needs the hud that initBoard
        // creates.
        this.level = session.getLevel();
        // Drop the old banner before the stages are rebuilt.
        if (overlay != null && overlay.getParent() != null) {
            overlay.remove();
        }
        this.level.reset();
        setSession(session);
        initBoard();
        updateCounters();
        if (this.level.getMode() > 0 && showStartPopup) {
            overlay = EpisodeBanner.create(this.level);
            // This cancels the root offset from centerBoard. With the root at (90, 100), the
            // banner moves by (-90, -100) and lines up with the screen origin.
            overlay.moveBy(-boardStage.getRoot().getX(), -boardStage.getRoot().getY());
            boardStage.addActor(overlay);
        }
        showStartPopup = true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open pause popup and otherwise opens one.
        if (isPauseShown()) {
            ((BasePopup) stage.getRoot().findActor("pause-popup")).hide();
        } else {
            stage.addActor(BasePopup.createPausePopup(getSession().isLevelStarted(), getSession().getLevel()));
        }
    }

    @Override
    public BattleController getSession() {
        return session;
    }

    protected void initBoard() {
        // Stage.clear empties the root's children, actions and listeners, so listeners added again
        // here do not pile up across restarts.
        stage.clear();
        stage.addListener(new BackKeyListener());
        stage.addListener(new TouchPulseListener());
        boardStage.clear();

        hud = new LevelTopBar(session.isLevelStarted(), getSession());
        // Pins the top bar to the top edge of the screen.
        hud.setY(Gdx.graphics.getHeight() - hud.getHeight());
        addActor(hud);

        // Must follow the hud, because centering subtracts the hud's height.
        centerBoard();

        // Key F reveals every enemy unit, and key E empties the player's ships.
        KeyRunnableAction.addKeyAction(getStage(), Input.Keys.F, new EnableTargetsTask(this));
        KeyRunnableAction.addKeyAction(getStage(), Input.Keys.E, new FailLevelTask(this));

    }

    @Override
    public void retry() {
        if (isMultiplayer()) {
            // Multiplayer has no local restart, so it returns to the lobby.
            GameApp.instance.getScreenFactory().showLobby();
        } else {
            showStartPopup = false;
            startLevel(new SoloGame(session.getLevel()));
        }
    }

    @Override
    public void updateCounters() {
        // Progress counts enemy ships, then player ships.
        hud.setProgress(session.getBoard().getBoard().getEnemyShips().size(), session.getBoard().getBoard().getPlayerShips().size());
    }

    @Override
    public Board nextLevel() {
        // The next level is the current mode plus one, e.g. mode 2 builds level 3.
        Board level = LevelFactory.create(session.getLevel().getMode() + 1);
        startLevel(new SoloGame(level));
        GameApp.getServices().trackScreen("Level" + level.getMode());
        return level;
    }

    @Override
    public void showFailPopup() {
        // The fail popup shows the locked-ship score and the board's side length.
        addActor(BasePopup.createSizedPopup(getScore(), level.getSideLength()));
    }

    protected boolean isMultiplayer() {
        return false;
    }

    @Override
    public void showYourTurn() {
        showMessage("YOUR TURN");
    }

    @Override
    public void showOpponentTurn() {
        showMessage("OPPONENT TURN");
    }

    class TouchPulseListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (overlay != null && overlay.hasParent()) {
                // Any touch fades the banner out; returning false does not mark the touch as
                // handled.
                overlay.addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.removeActor()));
            }
            return false;
        }
    }
}
