package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DangerousPathWaves extends Fleet {

    final DangerousPathLevel level;

    DangerousPathWaves(DangerousPathLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Both sides get the same ten entries in the same order.
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            addBasic(side);
            addHullReserve(side); addSmallShip(side); addMineReserve(side); addSpecial(side);
            addSized(side, 9);
            addSized(side, 8);
            addSized(side, 7);
            addSized(side, 6);
            addSized(side, 5);
        }

        // These two lines are the only difference between the sides.
        addSized(Side.OPPONENT, 9);
        addSized(Side.YOU, 4);
    }
}
