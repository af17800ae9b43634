package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class ClassicLayout2 extends Fleet {
    final ClassicLevel2 level;

    ClassicLayout2(ClassicLevel2 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        for (Side side: new Side[]{YOU, OPPONENT}) {
            addPatrol(side);
            addSpecial(side);
            addSpecial(side);

            addSized(side, 2);
            addSized(side, 2);
            addSized(side, 3);
            addSized(side, 3);
            addSized(side, 4);
            addSized(side, 5);
            addSized(side, 6);
            addSized(side, 7);
            addSized(side, 8);
        }

        addBasic(OPPONENT);

        addHull(OPPONENT);
        addHull(OPPONENT);
        addHull(OPPONENT);
        addHull(OPPONENT);

        addSmallShip(OPPONENT);
        addSmallShip(OPPONENT);
        addSmallShip(OPPONENT);
        addSmallShip(OPPONENT);

        addSized(OPPONENT, 9);
        addSized(OPPONENT, 9);

        addMine(OPPONENT);

        addBasic(YOU);

        addHull(YOU);
        addHull(YOU);
        addHull(YOU);
        addHull(YOU);

        addSmallShip(YOU);
        addSmallShip(YOU);
        addSmallShip(YOU);
        addSmallShip(YOU);

        addSized(YOU, 9);
        addSized(YOU, 9);

        addMine(YOU);
    }
}
