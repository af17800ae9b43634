package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level24Builder extends Fleet {

    final Level24 level;

    Level24Builder(Level24 level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // we have the same fleet for both sides
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            // Both sides get 28 entries: basic, mine, 2 hulls, 2 small ships, 2 specials, four
            // each of sizes 2 and 3, and two each of sizes 4 to 9.
            addBasic(side);
            addMine(side);
            addHull(side);
            addHull(side);
            addSmallShip(side);
            addSmallShip(side);
            addSpecial(side);
            addSpecial(side);
            addSized(side, 2);
            addSized(side, 2);
            addSized(side, 2);
            addSized(side, 2);
            addSized(side, 3);
            addSized(side, 3);
            addSized(side, 3);
            addSized(side, 3);
            addSized(side, 4);
            addSized(side, 4);
            addSized(side, 5);
            addSized(side, 5);
            addSized(side, 6);
            addSized(side, 6);
            addSized(side, 7);
            addSized(side, 7);
            addSized(side, 8);
            addSized(side, 8);
            addSized(side, 9);
            addSized(side, 9);
        }
    }
}
