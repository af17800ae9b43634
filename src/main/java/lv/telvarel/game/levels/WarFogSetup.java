package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class WarFogSetup extends Fleet {
    
    final WarFogLevel level;

    WarFogSetup(WarFogLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Opponent: one revealed flag, one size-4 and one size-5. You: one flag, one size-5 and
        // one size-6.
        addRevealedFlag(Side.OPPONENT);
        
        addBattleship(Side.OPPONENT, 4);
        
        addBattleship(Side.OPPONENT, 5);
        
        
        addFlag(Side.YOU);
        
        addBattleship(Side.YOU, 5);
        
        addBattleship(Side.YOU, 6);
    }
    
}
