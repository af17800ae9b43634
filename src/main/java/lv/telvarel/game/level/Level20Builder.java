package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level20Builder extends Fleet {

    final Level20 level;

    Level20Builder(Level20 level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // we have the same fleet for both sides
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            // Both sides get 21 entries: basic, mine, 3 hulls, 3 small ships, 3 specials, sizes 2
            // and 3 twice each, and sizes 4 to 9 once each.
            addBasic(side);
            addMine(side);
            addHull(side);
            addHull(side);
            addHull(side);
            addSmallShip(side);
            addSmallShip(side);
            addSmallShip(side);
            addSpecial(side);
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
            addSized(side, 9);
        }
    }
}
