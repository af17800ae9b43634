package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DisarmMineSetup extends Fleet {
    
    final DisarmMineLevel level;

    DisarmMineSetup(DisarmMineLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Opponent: one basic and three hull reserves, then one size-2 and one size-3. You: three
        // small ships, one basic, two size-2 and two size-3.
        addBasicReserve(Side.OPPONENT);
        addHullReserve(Side.OPPONENT);
        addHullReserve(Side.OPPONENT);
        addHullReserve(Side.OPPONENT);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 3);
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addBasic(Side.YOU);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
    }
    
}
