/*
 * Fills both sides with five entries each: OPPONENT's flag is revealed, and all of YOU's units are
 * hidden.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class GuardedPatrolWaves extends Fleet {

    final GuardedPatrolLevel level;

    GuardedPatrolWaves(GuardedPatrolLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side opp = Side.OPPONENT;
        final Side you = Side.YOU;

        // OPPONENT: one revealed flag and sizes 4 through 7, one each.
        addRevealedFlag(opp); addBattleship(opp, 4); addBattleship(opp, 5); addBattleship(opp, 6); addBattleship(opp, 7);
        // YOU: nothing revealed.
        addPatrol(you); addPatrol(you); addFlag(you);
        // YOU fields two size-4 ships where OPPONENT has one, but none above size 4.
        addBattleship(you, 4); addBattleship(you, 4);
    }
}
