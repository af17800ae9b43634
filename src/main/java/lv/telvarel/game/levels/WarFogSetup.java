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
        // Opponent: one basic reserve, one size-4 and one size-5. You: one basic, one size-5 and
        // one size-6.
        addBasicReserve(Side.OPPONENT);
        
        addSized(Side.OPPONENT, 4);
        
        addSized(Side.OPPONENT, 5);
        
        
        addBasic(Side.YOU);
        
        addSized(Side.YOU, 5);
        
        addSized(Side.YOU, 6);
    }
    
}
