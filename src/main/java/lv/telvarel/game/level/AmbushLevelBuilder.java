package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class AmbushLevelBuilder extends Fleet {

    final AmbushLevel level;

    AmbushLevelBuilder(AmbushLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // the same fleet for both sides
        for (Side side : new Side[]{Side.OPPONENT, Side.YOU}) {
            // Opponent is filled before you here; each side gets 14 entries: 3 hulls, 4 small
            // ships, special, mine, basic, and sizes 7, 8, 8, 9.
            addHull(side);
            addHull(side);
            addHull(side);
            addSmallShip(side);
            addSmallShip(side);
            addSmallShip(side);
            addSmallShip(side);
            addSpecial(side);
            addMine(side);
            addBasic(side);
            addSized(side, 7);
            addSized(side, 8);
            addSized(side, 8);
            addSized(side, 9);
        }
    }
}
