package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DestroyBaseSimpleSetup extends Fleet {
    
    final DestroyBaseSimpleLevel level;

    DestroyBaseSimpleSetup(DestroyBaseSimpleLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Each side gets one sized entry and one basic: size 2 for you, a size-3 reserve for the
        // opponent.
        addSized(Side.YOU, 2);
        addSizedReserve(Side.OPPONENT, 3);
        addBasic(Side.YOU);
        addBasicReserve(Side.OPPONENT);
    }
    
}
