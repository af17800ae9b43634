package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DestroyBaseSetup extends Fleet {
    
    final DestroyBaseLevel level;

    DestroyBaseSetup(DestroyBaseLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Opponent: two hull reserves, one basic reserve, three size-3 and two size-4 entries.
        // You: two small ships, one basic, four size-4 and one size-5.
        addHullReserve(Side.OPPONENT);
        addHullReserve(Side.OPPONENT);
        addBasicReserve(Side.OPPONENT);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 4);
        
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addBasic(Side.YOU);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 5);
    }
    
}
