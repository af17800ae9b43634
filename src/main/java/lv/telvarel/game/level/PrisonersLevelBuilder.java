package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class PrisonersLevelBuilder extends Fleet {

    final PrisonersLevel level;

    PrisonersLevelBuilder(PrisonersLevel level) {
        this.level = level;
    }

    /**
     * You get 10 entries with a patrol and no mine. The opponent gets 13 with a mine and no
     * patrol, and its sizes run from 8 down to 2.
     */
    @Override
    protected void populate() {

        // your ships
        addBasic(Side.YOU);
        addSpecial(Side.YOU);
        addPatrol(Side.YOU);
        addSized(Side.YOU, 9);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 6);
        addSized(Side.YOU, 5);

        // the opponent's ships
        addBasic(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addSpecial(Side.OPPONENT);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 2);
    }
}
