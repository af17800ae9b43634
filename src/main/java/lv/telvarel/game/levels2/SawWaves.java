package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class SawWaves extends Fleet {

    final SawLevel level;

    SawWaves(SawLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side you = Side.YOU;
        // Both sides get the same seven entries; only the order of sizes differs, 8, 7, 9 for YOU
        // against 7, 8, 9.
        addMine(you); addSpecial(you); addSpecial(you); addBasic(you);
        addSized(you, 8); addSized(you, 7); addSized(you, 9);

        final Side opp = Side.OPPONENT;
        addMine(opp); addSpecial(opp); addSpecial(opp); addBasic(opp);
        addSized(opp, 7); addSized(opp, 8); addSized(opp, 9);
    }
}
