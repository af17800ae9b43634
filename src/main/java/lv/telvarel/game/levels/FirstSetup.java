package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class FirstSetup extends Fleet {
    
    final FirstLevel level;

    FirstSetup(FirstLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // You get sizes 2, 3 and 4 placed; the opponent gets reserve entries of sizes 1, 2 and 3.
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 4);
        addSizedReserve(Side.OPPONENT, 1);
        addSizedReserve(Side.OPPONENT, 2);
        addSizedReserve(Side.OPPONENT, 3);
    }
    
}
