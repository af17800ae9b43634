package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level22Layout extends Fleet {
    final Level22 level;

    Level22Layout(Level22 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        for (Side side: new Side[]{YOU, OPPONENT}) {
            addBasic(side);

            addHull(side);
            addHull(side);
            addSmallShip(side);
            addSmallShip(side);
            addSpecial(side);
            addSpecial(side);

            addSized(side, 2);
            addSized(side, 2);
            addSized(side, 3);
            addSized(side, 3);
            addSized(side, 4);
            addSized(side, 4);
            addSized(side, 5);
            addSized(side, 5);
            addSized(side, 6);
            addSized(side, 6);
            addSized(side, 7);
            addSized(side, 8);
            addSized(side, 9);

            addMine(side);
        }
    }
}
