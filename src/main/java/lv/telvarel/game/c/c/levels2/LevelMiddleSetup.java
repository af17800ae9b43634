/*
 * Gives both sides the same ten units through one loop over the sides: two patrol ships, a
 * cruiser, a flag and six battleships.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelMiddleSetup extends Fleet {

    final LevelMiddle level;

    LevelMiddleSetup(LevelMiddle level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // This loop runs the opponent first, unlike the other looped setups here, which start with
        // YOU.
        Side[] teams = {Side.OPPONENT, Side.YOU};
        for (Side s: teams) {
            addPatrol(s);
            addPatrol(s);
            addCruiser(s);
            addFlag(s);
            addBattleship(s, 5);
            addBattleship(s, 6);
            addBattleship(s, 7);
            addBattleship(s, 8);
            addBattleship(s, 8);
            addBattleship(s, 9);
        }
    }
}
