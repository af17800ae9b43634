/*
 * Builds each of the 44 levels and the empty game and checks that each one's mode equals its
 * number, that its layout string covers the grid, and that after reset the board holds exactly the
 * fleet's figures as own pieces and its reserves as the other side's.
 */
package lv.telvarel.game.board2;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.battle2.LevelFactory;

public class LevelFactoryTest {

    @BeforeClass
    public static void setUp() {
        GdxTestSupport.startApp();
    }

    @Test
    public void everyLevelAndTheDefaultGameBuild() {
        // The count is fixed here, so it has to change along with the number of levels.
        assertEquals(44, LevelFactory.getLevelCount());
        for (int i = 1; i <= LevelFactory.getLevelCount(); i++) {
            check(LevelFactory.create(i), i);
        }
        // The empty game reports mode -1.
        check(LevelFactory.createEmpty(), -1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void noLevelAfterTheLast() {
        LevelFactory.create(LevelFactory.getLevelCount() + 1);
    }

    /** GameApp's check (mode = number), then the layout must fill the grid and the grid must take the whole fleet. */
    private static void check(Board level, int mode) {
        assertEquals(mode, level.getMode());
        AbstractBoard board = (AbstractBoard) level;
        // One layout character per cell: a 6 × 8 board needs a layout 48 characters long.
        assertEquals("level " + mode, board.getWidth() * board.getHeight(), board.layout().length());
        // Pieces are placed only by reset, so the counts below come after it.
        board.reset();
        assertEquals(board.createFleet().countFigures(), count(board, true));
        assertEquals(board.createFleet().countReserves(), count(board, false));
    }

    private static int count(AbstractBoard board, boolean own) {
        int count = 0;
        for (int x = 0; x < board.getWidth(); x++) {
            for (int y = 0; y < board.getHeight(); y++) {
                // Counts occupied cells by whether their owner is YOU.
                if (board.hasShip(x, y) && board.cellAt(x, y).getOwner().isYou() == own) {
                    count++;
                }
            }
        }
        return count;
    }
}
