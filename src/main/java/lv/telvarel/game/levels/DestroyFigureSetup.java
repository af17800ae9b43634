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
        // You get one revealed size-3 entry, the opponent one revealed size-2 entry.
        addRevealedBattleship(Side.YOU, 3);
        addRevealedBattleship(Side.OPPONENT, 2);
    }
    
}
