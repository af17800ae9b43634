/*
 * Gives both sides the same 21 units through a single loop over YOU and then OPPONENT. Each side
 * gets a flag, seven revealed mines, four minesweepers, eight battleships and one patrol ship.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelWallSetup extends Fleet {

    final LevelWall level;

    LevelWallSetup(LevelWall level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Both sides get the same set: 14 units through the plain calls and seven mines through
        // the addRevealed call.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        for (Side s: teams) {
            addFlag(s);

            addRevealedMine(s);
            addRevealedMine(s);
            addRevealedMine(s);
            addRevealedMine(s);
            addRevealedMine(s);
            addRevealedMine(s);
            addRevealedMine(s);
            
            addMinesweeper(s);
            addMinesweeper(s);
            addMinesweeper(s);
            addMinesweeper(s);

            // Sizes 3 to 8 come once each and size 9 twice, adding to 3+4+5+6+7+8+9+9 = 51 per
            // side.
            addBattleship(s, 3);
            addBattleship(s, 4);
            addBattleship(s, 5);
            addBattleship(s, 6);
            addBattleship(s, 7);
            addBattleship(s, 8);
            addBattleship(s, 9);
            addBattleship(s, 9);
            // The single patrol ship comes last in each side's list, after the battleships.
            addPatrol(s);
        }
    }
}
