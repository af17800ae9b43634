/*
 * Tests single-player play on level 1: moves by drop, tap and drag, refused moves, the pause
 * popup, end-of-game popups, retry and next level. Each test starts GameApp afresh on cleared
 * preferences, opens level 1, and works on the session and board held by the LevelScreen. The
 * player may move only while session.isTargeting() is true. A legal move clears it, and the
 * opponent's reply, which runs as the screen renders, sets it again.
 */
package lv.telvarel.game.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

import org.junit.Before;
import org.junit.Test;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.battle2.Tile;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.e.c.c.popup.LosePopup2;
import lv.telvarel.game.e.c.c.popup.VictoryPopup;
import lv.telvarel.game.level2.LevelScreen;

/**
 * Starts level 1 through Screens on the LevelScreen with a SoloGame and plays one move each.
 */
public class SoloLevelTest {

    private LevelScreen screen;
    private BattleController session;
    private Board board;

    @Before
    public void setUp() {
        GdxTestSupport.startApp();
        GameApp.instance.getScreenFactory().show(LevelFactory.create(1));
        // Throws ClassCastException if the screen shown for level 1 is of any other type.
        screen = (LevelScreen) GameApp.instance.getScreenFactory().getCurrentScreen();
        session = screen.getSession();
        board = session.getBoard().getBoard();
    }

    @Test
    public void playerMoveIsResolvedAndTheOpponentAnswers() {
        Unit ship = board.getPlayerShips().get(0);
        int fromX = ship.getGridX();
        int fromY = ship.getGridY();
        // The first legal target is used. get(0) throws if this ship has no target at all.
        int[] target = board.getMoveTargets(ship).get(0);
        assertTrue(session.isTargeting());

        session.onShipDropped(ship, target[0], target[1]);

        assertSame(ship, board.getShipAt(target[0], target[1]));
        assertNull(board.getShipAt(fromX, fromY));
        assertFalse(session.isTargeting());
        // the board is busy while the ship slides; the opponent moves once it is idle
        for (int i = 0; i < 40 && !session.isTargeting(); i++) {
            screen.render(0.05f);
        }
        assertTrue(session.isTargeting());
    }

    @Test
    public void tapOnTheShipThenOnANeighbourTileMovesIt() {
        Unit ship = board.getPlayerShips().get(0);
        int[] target = board.getMoveTargets(ship).get(0);
        Tile tile = board.getTiles()[target[0]][target[1]];

        // A tap on the ship selects it, and the tap on the target tile then moves it, with no drop
        // or drag involved.
        new TileTapListener(session, ship).tap(null, 0, 0, 1, 0);
        new ShipDropListener(session, tile).tap(null, 0, 0, 1, 0);

        assertSame(ship, board.getShipAt(target[0], target[1]));
        assertFalse(session.isTargeting());
    }

    @Test
    public void moveOntoAFarCellSnapsBack() {
        Unit ship = board.getPlayerShips().get(0);
        int fromX = ship.getGridX();
        int fromY = ship.getGridY();

        // A diagonal jump of three cells is refused: the ship keeps its cell and the player keeps
        // the turn.
        session.onShipDropped(ship, fromX + 3, fromY + 3);

        assertSame(ship, board.getShipAt(fromX, fromY));
        assertTrue(session.isTargeting());
    }

    @Test
    public void swipeCarriesTheShipAndMovesItOneCell() {
        Unit ship = board.getPlayerShips().get(0);
        int fromX = ship.getGridX();
        int fromY = ship.getGridY();
        BattleController.ShipDragListener drag = session.new ShipDragListener(ship);

        DragAndDrop.Payload payload = drag.dragStart(null, 0, 0, 0);
        // DragAndDrop moves the payload's drag actor with the pointer, here one cell up
        assertSame(ship, payload.getDragActor());
        // Zoom serves as the size of one cell, so adding it to y lifts the ship one cell. dragStop
        // turns that into a move to fromY + 1.
        ship.setY(ship.getY() + GameApp.instance.getZoom());
        drag.dragStop(null, 0, 0, 0, payload, null);

        assertSame(ship, board.getShipAt(fromX, fromY + 1));
        assertFalse(session.isTargeting());
    }

    @Test
    public void dropOutOfTurnIsRefused() {
        Unit ship = board.getPlayerShips().get(0);
        int[] target = board.getMoveTargets(ship).get(0);
        session.onShipDropped(ship, target[0], target[1]);
        Unit enemy = board.getEnemyShips().get(0);
        int ex = enemy.getGridX();
        int ey = enemy.getGridY();

        // No frame is rendered after the first move, so it is still the opponent's turn. This
        // second drop must be refused, and the enemy ship must not have moved either.
        session.onShipDropped(ship, ship.getGridX(), ship.getGridY() + 1);

        assertSame(ship, board.getShipAt(target[0], target[1]));
        assertSame(enemy, board.getShipAt(ex, ey));
    }

    @Test
    public void backKeyOpensThePausePopupAndClosesIt() {
        screen.getStage().keyDown(Input.Keys.BACK);
        assertNotNull(screen.getStage().getRoot().findActor("pause-popup"));

        screen.getStage().keyDown(Input.Keys.BACK);
        // Two steps of 0.2 s let the popup finish closing before it is looked up again.
        screen.getStage().act(0.2f);
        screen.getStage().act(0.2f);
        assertNull(screen.getStage().getRoot().findActor("pause-popup"));
    }

    @Test
    public void defeatShowsTheLosePopup() {
        // Running the task directly skips play and shows the end popup at once.
        new DefeatTask(session).run();
        assertTrue(hasChild(LosePopup2.class));
    }

    @Test
    public void levelVictoryShowsTheScorePopup() {
        new RematchTask(session).run();
        assertTrue(hasChild(VictoryPopup.class));
    }

    @Test
    public void retryStartsTheSameLevelAgain() {
        Unit ship = board.getPlayerShips().get(0);
        int[] target = board.getMoveTargets(ship).get(0);
        session.onShipDropped(ship, target[0], target[1]);

        screen.retry();

        // Retry builds a new session on the same level object, with the player on turn again.
        assertNotSame(session, screen.getSession());
        assertSame(session.getLevel(), screen.getSession().getLevel());
        assertTrue(screen.getSession().isTargeting());
    }

    @Test
    public void nextLevelStartsTheFollowingMode() {
        screen.nextLevel();

        // The level after level 1 has mode 2.
        assertEquals(2, screen.getSession().getLevel().getMode());
    }

    /**
     * Looks only at the stage root's direct children, so a popup nested inside a group would not
     * be found.
     */
    private boolean hasChild(Class<?> type) {
        for (Actor actor : screen.getStage().getActors()) {
            if (type.isInstance(actor)) return true;
        }
        return false;
    }
}
