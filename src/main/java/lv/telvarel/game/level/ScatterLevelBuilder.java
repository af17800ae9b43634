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
            // Each side gets the same 7 entries and no basic: special, mine, patrol, and sizes 9
            // down to 6.
            addSpecial(side);
            addMine(side);
            addPatrol(side);
            addSized(side, 9);
            addSized(side, 8);
            addSized(side, 7);
            addSized(side, 6);
        }
    }
}
