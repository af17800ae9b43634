package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class PrisonersLevelBuilder extends Fleet {

    final PrisonersLevel level;

    PrisonersLevelBuilder(PrisonersLevel level) {
        this.level = level;
    }

    /**
     * You get 10 entries with a submarine and no cruiser. The opponent gets 13 with a cruiser and no
     * submarine, and its sizes run from 8 down to 2.
     */
    @Override
    protected void populate() {

        // your ships
        addFlag(Side.YOU);
        addPatrol(Side.YOU);
        addSubmarine(Side.YOU);
        addBattleship(Side.YOU, 9);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 5);

        // the opponent's ships
        addFlag(Side.OPPONENT);
        addCruiser(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 2);
    }
}
