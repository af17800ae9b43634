package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class MineFieldSetup extends Fleet {
    
    final MineFieldLevel level;

    MineFieldSetup(MineFieldLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // You: three small ships, one hull, three size-3 and one basic. Opponent: three hull
        // reserves, four size-2, one small ship and one basic reserve.
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addHull(Side.YOU);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addBasic(Side.YOU);


        addHullReserve(Side.OPPONENT);
        addHullReserve(Side.OPPONENT);
        addHullReserve(Side.OPPONENT);
        
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        
        addSmallShip(Side.OPPONENT);
        
        addBasicReserve(Side.OPPONENT);
    }
    
}
