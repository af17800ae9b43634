/*
 * Board rule tests on small custom levels: clashes between ships of given power, movement range,
 * flag capture and an AI reply. GameApp starts once for the whole class, and each test builds its
 * own Board from a Level through a BoardView. A turn is applyMove, which must report success,
 * followed by resolveTurn. resolveTurn returns the clash outcome, or null when no ships met.
 */
package lv.telvarel.game.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.battle2.GameEndReason;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Outcome;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.level.unit.Unit;

public class BoardGameTest {

    @BeforeClass
    public static void setUp() {
        GdxTestSupport.startApp();
    }

    @Test
    public void aiShipRunsIntoAStrongerOneAndThePlayerWins() {
        // The player's 5 meets an enemy of power 1, and the enemy loses its only ship.
        Board board = play('1', Move.Outcome.OPPONENT_BEATEN);
        assertEquals(Outcome.VICTORY, board.getOutcome());
        assertEquals(GameEndReason.ALL_SHIP_DOWN, board.getEndReason());
    }

    @Test
    public void equalShipsBeatEachOtherAndNobodyCanMove() {
        // Power 5 meets power 5: both ships go down, and the result is a draw.
        assertEquals(Outcome.DRAW, play('5', Move.Outcome.BOTH_BEATEN).getOutcome());
    }

    @Test
    public void aiShipBeatsThePlayersLastMoverAndThePlayerLoses() {
        // Power 9 against the player's 5 ends the game as a loss.
        assertEquals(Outcome.FAILURE, play('9', Move.Outcome.YOU_BEATEN).getOutcome());
    }

    @Test
    public void onlyThePatrolShipJumpsAndOnlyAlongAClearLine() {
        // A layout of 12 characters at width 2 gives 6 rows, and the enemy ship has power 9.
        Board board = new BoardView(new Level("Ga9_____%_0!", 2, 9)).getBoard();
        Unit five = board.getShipAt(0, 1);
        Unit patrol = board.getShipAt(1, 0);
        // One straight step is allowed. Two steps or a diagonal step are not.
        assertTrue(board.canMoveTo(five, 0, 2));
        assertFalse(board.canMoveTo(five, 0, 3));
        assertFalse(board.canMoveTo(five, 1, 2));
        // The patrol ship reaches row 4 from row 0 along its column, but not row 5.
        assertTrue(board.canMoveTo(patrol, 1, 4));
        assertFalse(board.canMoveTo(patrol, 1, 5));
        board.applyMove(new Move(0, 1, 1, 1, five, Side.YOU, 0));
        // With the 5 now standing at column 1, row 1, the patrol ship's line to row 4 is blocked.
        assertFalse(board.canMoveTo(patrol, 1, 4));
    }

    @Test
    public void takingTheEnemyFlagWinsWhileTheEnemyCanStillMove() {
        // A layout of 8 characters at width 2 gives 4 rows.
        Board board = new BoardView(new Level("G9__%_0!", 2, 9)).getBoard();
        Move step = new Move(0, 1, 0, 2, board.getShipAt(0, 1), Side.YOU, 0);
        assertTrue(board.applyMove(step));
        assertEquals(Move.Outcome.OPPONENT_BEATEN, board.resolveTurn(step));
        assertEquals(Outcome.VICTORY, board.getOutcome());
        assertEquals(GameEndReason.FLAG_CAPTURE, board.getEndReason());
    }

    @Test
    public void aiShipAlreadyInFrontOfAShownShipStillChoosesAMove() {
        // The AI's 9 at (0, 2) already stands where its chase of the shown 5 at (0, 1) leads
        Level level = new Level("__G9__%__0!a", 3, 9);
        Board board = new BoardView(level).getBoard();
        board.getShipAt(0, 1).setRevealed(true);
        // The move the AI picks must be one that applyMove accepts.
        Move reply = level.createAi(board).chooseMove(1);
        assertTrue(board.applyMove(reply));
    }

    /**
     * A column: the player's 5 steps up, then the AI's only ship (the given power) steps down onto it.
     * The player's patrol ship sits walled in, so only the 5 can move.
     */
    private static Board play(char enemy, Move.Outcome clash) {
        // The layout has 12 characters at width 2, which gives 6 rows. Character.getNumericValue
        // turns '1', '5' or '9' into an enemy power of 1, 5 or 9.
        Level level = new Level("Ga" + enemy + "a_a_a%a0!", 2, Character.getNumericValue(enemy));
        Board board = new BoardView(level).getBoard();
        Move step = new Move(0, 1, 0, 2, board.getShipAt(0, 1), Side.YOU, 0);
        assertTrue(board.applyMove(step));
        // The first step meets no ship, so resolveTurn returns null and the game goes on.
        assertNull(board.resolveTurn(step));
        assertEquals(Outcome.GAME_RUNNING, board.getOutcome());
        Move reply = level.createAi(board).chooseMove(1);
        assertTrue(board.applyMove(reply));
        assertEquals(clash, board.resolveTurn(reply));
        return board;
    }

    /** A level of the test's own: the layout, and a fleet of a flag, a 5 and a patrol ship against a flag and one ship. */
    private static class Level extends AbstractBoard {
        private final String layout;
        private final int width;
        private final int enemy;

        Level(String layout, int width, int enemy) {
            super(1);
            this.layout = layout;
            this.width = width;
            this.enemy = enemy;
        }

        @Override
        protected String layout() {
            return layout;
        }

        @Override
        public Fleet createFleet() {
            final int power = enemy;
            return new Fleet() {
                @Override
                protected void populate() {
                    addFlag(Side.YOU);
                    addBattleship(Side.YOU, 5);
                    addPatrol(Side.YOU);
                    addFlag(Side.OPPONENT);
                    addBattleship(Side.OPPONENT, power);
                }
            };
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            // Integer division, so a layout whose length is not a multiple of the width loses its
            // last partial row. For example, 12 characters at width 3 give 4 rows.
            return layout.length() / width;
        }
    }
}
