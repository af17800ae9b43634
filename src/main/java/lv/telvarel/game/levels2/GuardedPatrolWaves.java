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

        // OPPONENT: one basic reserve and sizes 4 through 7, one each.
        addBasicReserve(opp); addSized(opp, 4); addSized(opp, 5); addSized(opp, 6); addSized(opp, 7);
        // YOU: nothing held in reserve.
        addSpecial(you); addSpecial(you); addBasic(you);
        addSized(you, 4); addSized(you, 4);
    }
}
