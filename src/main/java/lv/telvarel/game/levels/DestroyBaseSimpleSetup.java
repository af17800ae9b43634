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
        // Each side gets one battleship entry and one flag: size 2 for you, a revealed size-3 for the
        // opponent.
        addBattleship(Side.YOU, 2);
        addRevealedBattleship(Side.OPPONENT, 3);
        addFlag(Side.YOU);
        addRevealedFlag(Side.OPPONENT);
    }
    
}
