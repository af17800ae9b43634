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
        // You get sizes 2, 3 and 4 placed; the opponent gets revealed entries of sizes 1, 2 and 3.
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 4);
        addRevealedBattleship(Side.OPPONENT, 1);
        addRevealedBattleship(Side.OPPONENT, 2);
        addRevealedBattleship(Side.OPPONENT, 3);
    }
    
}
