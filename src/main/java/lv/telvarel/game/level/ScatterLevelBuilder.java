package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class ScatterLevelBuilder extends Fleet {

    final ScatterLevel level;

    ScatterLevelBuilder(ScatterLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // some large size ships, the same for both
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            // Each side gets the same 7 entries and no flag: patrol ship, cruiser, submarine, and sizes 9
            // down to 6.
            addPatrol(side);
            addCruiser(side);
            addSubmarine(side);
            addBattleship(side, 9);
            addBattleship(side, 8);
            addBattleship(side, 7);
            addBattleship(side, 6);
        }
    }
}
