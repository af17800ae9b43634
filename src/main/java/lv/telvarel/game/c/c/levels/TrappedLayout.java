package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.fleet.Fleet;

class TrappedLayout extends Fleet {
    final TrappedLevel level;

    TrappedLayout(TrappedLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        addBasic(YOU);
        addMine(YOU);
        addPatrol(YOU);
        addSpecial(YOU);
        addSmallShip(YOU);

        addSized(YOU, 9);
        addSized(YOU, 8);
        addSized(YOU, 7);
        addSized(YOU, 6);
        addSized(YOU, 5);

        addBasic(OPPONENT);
        addMine(OPPONENT);
        addSpecial(OPPONENT);
        addHull(OPPONENT);

        addSized(OPPONENT, 9);
        addSized(OPPONENT, 9);
        addSized(OPPONENT, 8);
        addSized(OPPONENT, 7);
        addSized(OPPONENT, 6);
        addSized(OPPONENT, 6);
    }
}
