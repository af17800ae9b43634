/*
 * Level screen on a StageGame. It stacks a LevelMenu above an expanding GameBoard in a Table and
 * wires a BoardInputListener to that board. startLevel stores the session, resets its level,
 * clears the stage and rebuilds the background, layout and listener. It then gives the listener a
 * board-control BattleController that ties together this screen, the board and the level. retry
 * and nextLevel both restart through startLevel with a SoloGame. The popups report the move count,
 * which is the number of locked ships on the listener's board.
 */
package lv.telvarel.game.screen.level.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.SoloGame;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.board.control.BattleController;
import lv.telvarel.game.board.control.BoardInputListener;
import lv.telvarel.game.ui.level.hud.LevelMenu;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.screen.menu.MainMenuScreen;

public class BoardScreen extends StageGame implements LevelView {
	
	
	private LevelMenu levelMenu;
	private GameBoard board;

	private BoardInputListener inputListener;
	private Board level;
	/**
	 * Written with its full name because the imported BattleController is the board-control type
	 * handed to the input listener.
	 */
	private lv.telvarel.game.battle.BattleController session;
	
	/**
	 * The constructor builds one set of actors; startLevel discards them and builds a fresh set
	 * for each level.
	 */
	public BoardScreen() {
		super(new ScreenViewport());
		
		addActor(new BoardBackground());
		buildLayout();
		initController();
	}

	private void buildLayout() {
		Table rootContainer = new Table();
	    rootContainer.setFillParent(true);
	    this.addActor(rootContainer);
	    this.levelMenu = new LevelMenu();
	    // The menu cell uses the menu's own getWidth() and getHeight(), with spacing of 0.02 of Gdx.graphics.getHeight(),
	    // which is 38.4 at 1920.
	    rootContainer.add(this.levelMenu).size(
	        this.levelMenu.getWidth(), 
	        this.levelMenu.getHeight()).
	        padTop(Gdx.graphics.getHeight() * 0.02f);
	    // Starts a new table row, so the board sits below the menu rather than beside it.
	    rootContainer.row();

	    this.board = new GameBoard();
	    // expand gives the board cell all space the menu row leaves free.
	    rootContainer.add(this.board).expand();

	    this.levelMenu.setBoard(board);
	}

	/**
	 * Must run after buildLayout, since the listener is bound to the board that call creates.
	 */
	private void initController() {
		inputListener = new BoardInputListener(board);
		board.addListener(inputListener);
	}

	@Override
	public void shakeUnit(Unit unit) {
		
	}
	
	@Override
	public void startLevel(lv.telvarel.game.battle.BattleController session) {
		this.session = session;
		level = session.getLevel();
		// New units, as in LevelScreen.startLevel: the session's own board holds the old ones.
		level.reset();
		// As LevelScreen.initBoard, each level starts on a cleared stage: no result popup stays, and
		// the board, its pieces and its input listener are built afresh.
		stage.clear();
		// Stage.clear also drops stage listeners, so the back-key listener has to be added again
		// after it.
		stage.addListener(new BackKeyListener());
		addActor(new BoardBackground());
		buildLayout();
		initController();
		// This line needs the listener that initController has just replaced; on an earlier
		// listener the controller would drive a board no longer on stage.
		this.inputListener.setController(new BattleController(this, board, level));
	}

	private int getMoveCount() {
		return inputListener.getBoard().countLockedShips();
	}
	
	@Override
	public lv.telvarel.game.battle.BattleController getSession() {
		return session;
	}

	@Override
	public void updateCounters() {
		
	}
	

	@Override
	public void showYourTurn() {

	}

	@Override
	public void showOpponentTurn() {

	}
	
	@Override
	public void onBackPressed() {
		// Hands the main menu screen to the app as its pending callback.
		GameApp.instance.setPendingCallback(new MainMenuScreen());
	}

	@Override
	public void showVictoryPopup(LevelView levelView) {
		// The lookup is by actor name, so a second victory call while that popup is up adds
		// nothing.
		if (stage.getRoot().findActor("one-button-victory-popup") == null) {
			stage.addActor(BasePopup.createVictoryPopup(levelView, getMoveCount()));
		}
	}

	@Override
	public void showFailPopup() {
		addActor(BasePopup.createSizedPopup(getMoveCount(), level.getSideLength()));
		
	}

	@Override
	public void retry() {
		// Replays the same level board in a new SoloGame; startLevel resets its units.
		startLevel(new SoloGame(level));
	}

	@Override
	public Board nextLevel() {
		// The next level is the current mode plus one: mode 3 creates level 4 and is tracked as
		// "Level4".
		Board next = LevelFactory.create(level.getMode() + 1);
		startLevel(new SoloGame(next));
		GameApp.getServices().trackScreen("Level" + next.getMode());
		return next;
	}
}
