package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class CrusherWaves extends Fleet {

    final CrusherLevel level;

    CrusherWaves(CrusherLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side opp = Side.OPPONENT;
        final Side you = Side.YOU;

        // OPPONENT gets one basic reserve and 19 sized entries: four 7s, five 8s, five 9s, two 6s,
        // two 5s and one 4.
        addBasicReserve(opp);
        addSized(opp, 7); addSized(opp, 7); addSized(opp, 7); addSized(opp, 7);
        addSized(opp, 8); addSized(opp, 8); addSized(opp, 8); addSized(opp, 8); addSized(opp, 8);
        addSized(opp, 9); addSized(opp, 9); addSized(opp, 9); addSized(opp, 9); addSized(opp, 9);
        addSized(opp, 6); addSized(opp, 6);
        addSized(opp, 5); addSized(opp, 5);
        addSized(opp, 4);

        // YOU gets only four entries.
        addHull(you); addBasic(you); addSized(you, 2); addMine(you);
    }
}
