/*
 * Gives both sides the same fleet by running one loop over YOU and then OPPONENT with identical
 * calls. Each side gets a flag, two patrol ships, fifteen battleships and a cruiser, 19 units per
 * side.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level25Setup extends Fleet {

    final Level25 level;

    Level25Setup(Level25 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Any call added or changed inside the loop changes both fleets at once, so the two sides
        // stay equal.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        for (Side s: teams) {
            // Battleship sizes add to 2×(2+3+4+5+6+7+8)+9 = 2×35+9 = 79 per side.
            addFlag(s);

            addPatrol(s);
            addPatrol(s);

            // Sizes 2 to 8 come twice each but size 9 only once, for fifteen battleships.
            addBattleship(s, 2);
            addBattleship(s, 2);
            addBattleship(s, 3);
            addBattleship(s, 3);
            addBattleship(s, 4);
            addBattleship(s, 4);
            addBattleship(s, 5);
            addBattleship(s, 5);
            addBattleship(s, 6);
            addBattleship(s, 6);
            addBattleship(s, 7);
            addBattleship(s, 7);
            addBattleship(s, 8);
            addBattleship(s, 8);
            addBattleship(s, 9);

            addCruiser(s);
        }
    }
}
