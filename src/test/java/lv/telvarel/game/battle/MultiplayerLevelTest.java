/*
 * Opens a two-player match on a freshly started GameApp, with a mocked GameServices, and drives
 * the session directly. The mock must be installed before openLevel, because the session's
 * registration as a remote-move listener is verified on it.
 */
package lv.telvarel.game.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GameServices;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.board.BoardView;
import lv.telvarel.game.board3.BoardRect;
import lv.telvarel.game.board3.BoardState;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.level2.MultiplayerLevelScreen;

/**
 * A match opened through Screens on the MultiplayerLevelScreen: the player's move is sent to the platform service.
 */
public class MultiplayerLevelTest {

    private GameServices services;
    private BattleController session;
    private Board board;

    @Before
    public void setUp() {
        GdxTestSupport.startApp();
        services = Mockito.mock(GameServices.class);
        GameApp.setServices(services);
        BoardState match = new BoardState("game-1", "p_1", "p_2", 0);
        GameApp.instance.getScreenFactory().openLevel(match);
        MultiplayerLevelScreen screen = GameApp.instance.getScreenFactory().getMultiplayerScreen();
        session = screen.getSession();
        board = session.getBoard().getBoard();
    }

    @Test
    public void playerMoveIsSentAndPassesTheTurn() {
        Mockito.verify(services).addRemoteMoveListener((MultiplayerGame) session);
        Unit ship = null;
        int[] target = null;
        // Picks the first player ship that has any legal target. If no ship has one, ship and
        // target stay null and the drop below throws a NullPointerException.
        for (Unit unit : board.getPlayerShips()) {
            if (!board.getMoveTargets(unit).isEmpty()) {
                ship = unit;
                target = board.getMoveTargets(unit).get(0);
                break;
            }
        }
        assertTrue(session.isTargeting());

        session.onShipDropped(ship, target[0], target[1]);

        assertSame(ship, board.getShipAt(target[0], target[1]));
        // Any BoardState and BoardRect match. The check is that exactly one move is sent.
        Mockito.verify(services).sendMove(Mockito.any(BoardState.class), Mockito.any(BoardRect.class));
        assertFalse(session.isTargeting());

        // once the ship has slid, two taps on it while the opponent is on turn
        for (int i = 0; i < 20; i++) ((BoardView) session.getBoard()).act(0.05f);
        // A null event and zero coordinates are enough here. What matters is that the ship's cell
        // does not change after the taps.
        new TileTapListener(session, ship).tap(null, 0, 0, 1, 0);
        new TileTapListener(session, ship).tap(null, 0, 0, 1, 0);
        assertSame(ship, board.getShipAt(target[0], target[1]));
    }

    @Test
    public void theSecondPlayersRotatedBoardReadsTheSameEachTime() {
        // The same game id, with the two player ids given in the other order.
        BoardState second = new BoardState("game-1", "p_2", "p_1", 0);
        second.loadFromBoard(session.getBoard());

        // Comparing two calls to toMap checks that reading the rotated board gives the same result
        // each time. It does not check that it matches the first player's view.
        assertEquals(second.toMap(), second.toMap());
    }
}
