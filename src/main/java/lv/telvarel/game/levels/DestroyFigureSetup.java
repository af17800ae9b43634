package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DestroyFigureSetup extends Fleet {
    
    final DestroyFigureLevel level;

    DestroyFigureSetup(DestroyFigureLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // You get one size-3 reserve entry, the opponent one size-2 reserve entry.
        addSizedReserve(Side.YOU, 3);
        addSizedReserve(Side.OPPONENT, 2);
    }
    
}
