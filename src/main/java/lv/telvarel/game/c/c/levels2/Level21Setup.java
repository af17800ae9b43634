package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.level.unit.Unit;

class Level21Setup extends Fleet {

    final Level21 level;

    Level21Setup(Level21 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Every unit for both sides goes in through a reserve call, and takeRandom and
        // takeRandomReserve below take from the front. The order of these calls is therefore the
        // order units come out, so reordering them changes the game.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        for (Side s: teams) {

            if (s == Side.YOU) {
                addBasicReserve(s);

                addSizedReserve(s, 5);
                addSizedReserve(s, 6);
                addSmallShipReserve(s);
                addSmallShipReserve(s);
                addSizedReserve(s, 7);
                addSizedReserve(s, 7);
                addSmallShipReserve(s);
                addSizedReserve(s, 6);
                addSmallShipReserve(s);
                addSmallShipReserve(s);
                addSmallShipReserve(s);

                addSizedReserve(s, 8);
                addSizedReserve(s, 9);
                addSmallShipReserve(s);
                addSizedReserve(s, 9);
                addSizedReserve(s, 8);

                
                addMineReserve(s);
            } else {
                // Each side ends with 18 units. The opponent has seven hulls where YOU has seven
                // small ships, and both have one basic unit, nine sized ships and a mine.
                addHullReserve(s);
                addHullReserve(s);
                addHullReserve(s);
                addHullReserve(s);
                addHullReserve(s);
                addHullReserve(s);
                addHullReserve(s);
                addBasicReserve(s);

                addSizedReserve(s, 5);
                addSizedReserve(s, 6);
                addSizedReserve(s, 6);
                addSizedReserve(s, 7);
                addSizedReserve(s, 7);
                addSizedReserve(s, 8);
                addSizedReserve(s, 8);
                addSizedReserve(s, 9);
                addSizedReserve(s, 9);

                addMineReserve(s);
            }
        }
    }

    // units are handed out in the fixed order they were added
    @Override
    public Unit takeRandom() {
        return figures.remove(0);
    }

    @Override
    public Unit takeRandomReserve() {
        return reserves.remove(0);
    }

}
