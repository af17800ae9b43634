package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class SubmarineLayout extends Fleet {

    final SubmarineLevel level;

    SubmarineLayout(SubmarineLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        for (Side side: new Side[]{YOU, OPPONENT}) {
            addSized(side, 2);
            addSized(side, 2);
            addSized(side, 2);
        }

        addSized(OPPONENT, 2);

        addSized(YOU, 3);

        addPatrol(YOU);

        addPatrol(YOU);

        addMineReserve(OPPONENT);

        addMineReserve(OPPONENT);
    }
}
