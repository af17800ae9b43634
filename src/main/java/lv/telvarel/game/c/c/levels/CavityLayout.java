package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.fleet.Fleet;

class CavityLayout extends Fleet {
    final CavityLevel level;

    CavityLayout(CavityLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        addBasic(YOU);
        addSpecial(YOU);
        addSpecial(YOU);

        addSized(YOU, 2);
        addSized(YOU, 3);
        addSized(YOU, 3);
        addSized(YOU, 4);
        addSized(YOU, 4);
        addSized(YOU, 5);
        addSized(YOU, 5);
        addSized(YOU, 5);
        addSized(YOU, 6);
        addSized(YOU, 6);
        addSized(YOU, 6);
        addSized(YOU, 7);
        addSized(YOU, 7);
        addSized(YOU, 8);
        addSized(YOU, 9);

        addMine(YOU);

        addBasic(OPPONENT);
        addSpecial(OPPONENT);
        addSpecial(OPPONENT);

        addSized(OPPONENT, 2);
        addSized(OPPONENT, 3);
        addSized(OPPONENT, 3);
        addSized(OPPONENT, 4);
        addSized(OPPONENT, 4);
        addSized(OPPONENT, 5);
        addSized(OPPONENT, 5);
        addSized(OPPONENT, 6);
        addSized(OPPONENT, 6);
        addSized(OPPONENT, 7);
        addSized(OPPONENT, 7);
        addSized(OPPONENT, 8);
        addSized(OPPONENT, 8);
        addSized(OPPONENT, 9);
        addSized(OPPONENT, 9);

        addMine(OPPONENT);
    }
}
