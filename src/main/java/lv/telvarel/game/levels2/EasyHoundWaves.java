package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class EasyHoundWaves extends Fleet {

    final EasyHoundLevel level;

    EasyHoundWaves(EasyHoundLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side opp = Side.OPPONENT;
        final Side you = Side.YOU;

        // OPPONENT starts with reserves only, four entries in all.
        addBasicReserve(opp); addMineReserve(opp);
        addSizedReserve(opp, 9); addSizedReserve(opp, 8);

        // YOU gets a basic plus six size-7 entries, none held as reserve.
        addBasic(you);
        addSized(you, 7); addSized(you, 7); addSized(you, 7); addSized(you, 7); addSized(you, 7); addSized(you, 7);
    }
}
