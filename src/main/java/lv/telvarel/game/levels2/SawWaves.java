/*
 * Gives each side seven hidden entries: a cruiser, two patrols, a flag and battleships of sizes 7,
 * 8 and 9.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class SawWaves extends Fleet {

    final SawLevel level;

    SawWaves(SawLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side you = Side.YOU;
        addCruiser(you); addPatrol(you); addPatrol(you); addFlag(you);
        // Same sizes as OPPONENT's, added in 8, 7, 9 order rather than 7, 8, 9.
        addBattleship(you, 8); addBattleship(you, 7); addBattleship(you, 9);

        final Side opp = Side.OPPONENT;
        addCruiser(opp); addPatrol(opp); addPatrol(opp); addFlag(opp);
        addBattleship(opp, 7); addBattleship(opp, 8); addBattleship(opp, 9);
    }
}
