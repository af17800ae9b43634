package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class TooCloseWaves extends Fleet {

    final TooCloseLevel level;

    TooCloseWaves(TooCloseLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // YOU and OPPONENT receive identical nine-entry lists in the same order: mine, small ship,
        // special, basic, hull, then sizes 7, 7, 8, 9.
        addMine(Side.YOU);
        addSmallShip(Side.YOU);
        addSpecial(Side.YOU);
        addBasic(Side.YOU);
        addHull(Side.YOU);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 9);

        addMine(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSpecial(Side.OPPONENT);
        addBasic(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 9);
    }
}
