/*
 * Plays battles through a real BoardScreen on the headless app, calling the BattleController and
 * the BoardInputListener directly and checking the Board, the controller's turn and the stage's
 * popups. setUp shows level 1 and reads the screen's private inputListener and its controller by
 * reflection; a test that shows another level on the same screen reads them again before using
 * them. The AI plays from the stage, so a test that passes the turn acts the stage in 0.05 s
 * steps, at most 40 times, until the turn is back with Side.YOU. Private fields are reached by
 * name through read, so renaming them breaks these tests.
 */
package lv.telvarel.game.board.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.ai.MoveChooser;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.e.c.c.popup.LosePopup2;
import lv.telvarel.game.e.c.c.popup.VictoryPopup;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.screen.level.board.BoardScreen;
import lv.telvarel.game.screen.level.board.GameBoard;
import lv.telvarel.game.screen.ui.MenuButton;

/**
 * The other twin: with "new-board-enabled" set, Screens starts level 1 on the BoardScreen, which builds a
 * board.control.BattleController on its GameBoard.
 */
public class BoardScreenPlayTest {

    /**
     * Bound in setUp for level 1; a test that shows another level rebinds controller and board
     * from the screen's current input listener.
     */
    private BoardScreen screen;
    private BattleController controller;
    private Board board;

    @Before
    public void setUp() throws Exception {
        GdxTestSupport.startApp(true);
        GameApp.instance.getScreenFactory().show(LevelFactory.create(1));
        // The cast fails with ClassCastException unless the level opened on a BoardScreen.
        screen = (BoardScreen) GameApp.instance.getScreenFactory().getCurrentScreen();
        // Neither the screen nor the listener offers a getter for these, so they are read by
        // reflection.
        BoardInputListener input = (BoardInputListener) read(screen, "inputListener");
        controller = (BattleController) read(input, "controller");
        board = input.getBoard();
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, so the field
     * must be declared on the owner's exact class or NoSuchFieldException is thrown.
     */
    private static Object read(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void playerShotMovesTheShipAndPassesTheTurn() throws Exception {
        assertNotNull(board);
        // Takes the first player ship and its first move target, so level 1 must give at least one
        // of each.
        Unit ship = board.getPlayerShips().get(0);
        int[] target = board.getMoveTargets(ship).get(0);

        controller.onPlayerShot(ship, target[0], target[1]);

        assertSame(ship, board.getShipAt(target[0], target[1]));
        // The turn passes to the opponent at once, before any stage time runs.
        assertEquals(Side.OPPONENT, read(controller, "turn"));
        // AiTurn runs from the board's stage every 0.1 s
        for (int i = 0; i < 40 && read(controller, "turn") != Side.YOU; i++) {
            screen.getStage().act(0.05f);
        }
        // The loop above gives the AI at most 40 × 0.05 = 2 s of stage time and stops as soon as
        // the turn is back with YOU.
        assertEquals(Side.YOU, read(controller, "turn"));
    }

    @Test
    public void dropOntoTheCellAnAiPieceWentToIsRefusedAndTheAiPlaysOn() throws Exception {
        // Level 34: own 6 at (3, 2), enemy 6 at (4, 3); the AI steps that enemy down, beside the own 6
        GameApp.instance.getScreenFactory().show(LevelFactory.create(34));
        BoardInputListener input = (BoardInputListener) read(screen, "inputListener");
        controller = (BattleController) read(input, "controller");
        board = input.getBoard();
        Unit enemy = board.getShipAt(4, 3);
        Field opponent = BattleController.class.getDeclaredField("opponent");
        opponent.setAccessible(true);
        // Fixes the AI's move: the chooser ignores its argument and always steps this enemy one
        // row down in column 4, from its current row.
        opponent.set(controller, (MoveChooser) turn -> new Move(4, enemy.getGridY(), 4, enemy.getGridY() - 1, enemy, Side.OPPONENT, 0));

        // This first drop only hands the AI a turn, which moves the enemy from (4, 3) to (4, 2).
        drop(input, 1, 0, 0, 0);
        drop(input, 3, 2, 4, 2);
        // The drop onto (4, 2), now held by the enemy, was refused: the enemy stays and the turn
        // never left YOU.
        assertSame(enemy, board.getShipAt(4, 2));
        assertEquals(Side.YOU, read(controller, "turn"));

        drop(input, 3, 2, 3, 3);
        // A valid drop lets the AI play again, so the enemy steps from row 2 to row 1.
        assertSame(enemy, board.getShipAt(4, 1));
    }

    /** A tap on the piece, a tap on the target cell, then the AI's turn. */
    private void drop(BoardInputListener input, int fromX, int fromY, int toX, int toY) throws Exception {
        // The controller's board gives the cell geometry; adding half a cell taps each cell's
        // centre rather than its corner.
        GameBoard grid = (GameBoard) read(controller, "board");
        float half = grid.getCellSize() / 2;
        for (int[] cell : new int[][] {{fromX, fromY}, {toX, toY}}) {
            // The coordinates go to the listener as they are, so they must be in the space that
            // getColumnX and getRowY return.
            input.touchDown(null, grid.getColumnX(cell[0]) + half, grid.getRowY(cell[1]) + half, 0, 0);
            input.touchUp(null, grid.getColumnX(cell[0]) + half, grid.getRowY(cell[1]) + half, 0, 0);
        }
        // After a refused drop the turn is still YOU and this loop does not run.
        for (int i = 0; i < 40 && read(controller, "turn") != Side.YOU; i++) {
            screen.getStage().act(0.05f);
        }
    }

    @Test
    public void shotWithoutAValidMoveSendsTheShipBack() throws Exception {
        Unit ship = board.getPlayerShips().get(0);
        int x = ship.getGridX();
        int y = ship.getGridY();

        // Three cells off on both axes, which the controller does not take as a valid move: the
        // ship stays put and the turn is not passed.
        controller.onPlayerShot(ship, x + 3, y + 3);

        assertSame(ship, board.getShipAt(x, y));
        assertEquals(Side.YOU, read(controller, "turn"));
    }

    @Test
    public void shownShipsStandOnTheirCellsWithNoListenersOfTheSession() {
        for (Unit ship : board.getPlayerShips()) {
            assertSame(ship, board.getShipAt(ship.getGridX(), ship.getGridY()));
            // No listener is attached to the ship actors themselves.
            assertEquals(0, ((Actor) ship).getListeners().size);
        }
    }

    @Test
    public void drawnPiecesGoInRowsFromTheTopDown() throws Exception {
        // The order is checked as it stands after a draw.
        screen.getStage().draw();

        Group pieces = (Group) read(read(screen, "board"), "pieceGroup");
        for (int i = 1; i < pieces.getChildren().size; i++) {
            // Equal y is allowed, for pieces in the same row.
            assertTrue(pieces.getChildren().get(i - 1).getY() >= pieces.getChildren().get(i).getY());
        }
    }

    @Test
    public void enemyShipOnOwnMineExplodesAndCountsForTheMiner() throws Exception {
        GameApp.instance.getScreenFactory().show(LevelFactory.createEmpty());
        controller = (BattleController) read(read(screen, "inputListener"), "controller");
        Unit mine = null;
        // Keeps the last mine found; if the empty level has none, null is passed on.
        for (Unit unit : controller.getBoard().getPlayerShips()) {
            if (unit.isMine()) mine = unit;
        }

        controller.resolveBattle(mine, controller.getBoard().getEnemyShips().get(0), false);

        // Assumes the stored count of mined ships is zero before this battle.
        assertEquals(1, GameApp.instance.getPreferences().getMinedShips());
    }

    @Test
    public void failureShowsTheLosePopup() {
        new ShowNextLevelTask(controller).run();
        assertTrue(hasChild(LosePopup2.class));
    }

    @Test
    public void levelVictoryShowsTheScorePopupWhoseNextStartsTheNextLevelOnTheSameScreen() throws Exception {
        new ContinueOrRestartTask(controller).run();
        assertTrue(hasChild(VictoryPopup.class));

        // NEXT is the popup's third button; its click runs once the press animation is over
        screen.getStage().getViewport().update(480, 800, true);
        screen.getStage().draw();
        // The third MenuButton in depth-first child order of the whole stage.
        Actor next = menuButtons(screen.getStage().getRoot()).get(2);
        Vector2 point = next.localToStageCoordinates(new Vector2(next.getWidth() / 2, next.getHeight() / 2));
        // Stage touch input counts y from the top, hence 800 minus the stage y.
        screen.getStage().touchDown((int) point.x, 800 - (int) point.y, 0, 0);
        screen.getStage().touchUp((int) point.x, 800 - (int) point.y, 0, 0);
        // 20 steps of 0.05 s give the press animation a full second to finish.
        for (int i = 0; i < 20; i++) screen.getStage().act(0.05f);

        assertSame(screen, GameApp.instance.getScreenFactory().getCurrentScreen());
        assertEquals(2, screen.getSession().getLevel().getMode());
        controller = (BattleController) read(read(screen, "inputListener"), "controller");
        // Level 2 starts with three enemy ships.
        assertEquals(3, controller.getBoard().getEnemyShips().size());
        assertFalse(hasChild(VictoryPopup.class));
    }

    /**
     * Depth first: a MenuButton that is also a Group is listed before the buttons inside it.
     */
    private static List<MenuButton> menuButtons(Group group) {
        List<MenuButton> found = new ArrayList<>();
        for (Actor child : group.getChildren()) {
            if (child instanceof MenuButton) found.add((MenuButton) child);
            if (child instanceof Group) found.addAll(menuButtons((Group) child));
        }
        return found;
    }

    /**
     * Only the stage's top-level actors are checked, not nested ones.
     */
    private boolean hasChild(Class<?> type) {
        for (Actor actor : screen.getStage().getActors()) {
            if (type.isInstance(actor)) return true;
        }
        return false;
    }
}
