package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class BigPyramidLevelBuilder extends Fleet {

    final BigPyramidLevel level;

    BigPyramidLevelBuilder(BigPyramidLevel level) {
        this.level = level;
    }

    /**
     * Your fleet comes from a one-element loop, while the opponent's is written out below; the two
     * 28-entry lists have to be edited together to stay the same.
     */
    @Override
    protected void populate() {

        // your fleet
        for (Side side : new Side[]{Side.YOU}) {
            // 28 entries: basic, 4 hulls, 4 small ships, 2 specials, a patrol, one size 2, two
            // each of sizes 3 to 9, and a mine.
            addBasic(side);
            addHull(side);
            addHull(side);
            addHull(side);
            addHull(side);
            addSmallShip(side);
            addSmallShip(side);
            addSmallShip(side);
            addSmallShip(side);
            addSpecial(side);
            addSpecial(side);
            addPatrol(side);
            addSized(side, 2);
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
            addMine(side);
        }

        // and the same fleet for the opponent
        addBasic(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSpecial(Side.OPPONENT);
        addSpecial(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 9);
        addSized(Side.OPPONENT, 9);
        addMine(Side.OPPONENT);
    }
}
