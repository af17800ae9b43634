/*
 * Builds uneven fleets for LevelInside with a separate call list for each side, both starting with
 * a revealed flag. YOU then gets two mines, two minesweepers, 15 battleships and a cruiser. The
 * opponent gets two minesweepers, two mines, 26 battleships and a cruiser, adding its minesweepers
 * before its mines, the reverse of YOU's order.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelInsideSetup extends Fleet {

    final LevelInside level;

    LevelInsideSetup(LevelInside level) {
        this.level = level;
    }

    /**
     * The sides differ. YOU gets 20 units and the opponent 31, and each also gets one flag
     * through the addRevealed call.
     */
    @Override
    protected void populate() {
        addRevealedFlag(Side.YOU);        
        // YOU's mines and minesweepers come in the same numbers as the opponent's, so the whole
        // gap between the sides lies in the battleships.
        addMine(Side.YOU);
        addMine(Side.YOU);

        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);

        // Fifteen battleships: one of size 2, then two each of sizes 3 to 9.
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 9);
        addBattleship(Side.YOU, 9);

        // The fifteen battleships above add to 2+2×(3+4+5+6+7+8+9) = 2+84 = 86 in size.
        addCruiser(Side.YOU);

        addRevealedFlag(Side.OPPONENT);
        
        addMinesweeper(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addMine(Side.OPPONENT);
        // Twenty-six battleships: six of size 2, four each of sizes 3, 4 and 5, and two each of
        // sizes 6 to 9.
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 9);
        addBattleship(Side.OPPONENT, 9);
        // The opponent's 26 battleships add to 6×2+4×(3+4+5)+2×(6+7+8+9) = 12+48+60 = 120 in size,
        // against YOU's 86.
        addCruiser(Side.OPPONENT);
    }
}
