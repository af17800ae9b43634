package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DestroyAllLevelBuilder extends Fleet {

    final DestroyAllLevel level;

    DestroyAllLevelBuilder(DestroyAllLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // we have the same fleet for both sides
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            // Both sides get 20 entries, starting from the reserve basic variant and with no mine:
            // 2 hulls, 2 small ships, 2 specials, and sizes 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 9.
            addBasicReserve(side);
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
            addSized(side, 7);
            addSized(side, 8);
            addSized(side, 9);
            addSized(side, 9);
        }
    }
}
