package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class MineToDestroySetup extends Fleet {
    
    final MineToDestroyLevel level;

    MineToDestroySetup(MineToDestroyLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Opponent: one hull reserve and three size-2 entries. You: one hull, one small ship and
        // two size-4 entries.
        addHullReserve(Side.OPPONENT);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addHull(Side.YOU);
        addSmallShip(Side.YOU);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
    }
    
}
