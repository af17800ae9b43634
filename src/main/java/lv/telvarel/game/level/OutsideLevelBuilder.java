package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class OutsideLevelBuilder extends Fleet {

    final OutsideLevel level;

    OutsideLevelBuilder(OutsideLevel level) {
        this.level = level;
    }

    /**
     * The sides differ here: the opponent's 21 entries start from the reserve basic variant, and
     * your 32 start from plain basic.
     */
    @Override
    protected void populate() {

        // the opponent
        addBasicReserve(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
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

        // pretty much everything for you.
        addBasic(Side.YOU);
        // Both sides have 2 hulls, 2 small ships and a mine. Yours add six 2s and four each of
        // sizes 3, 4 and 5, against the opponent's one 2 and two each of 3 to 9.
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addHull(Side.YOU);
        addHull(Side.YOU);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 6);
        addSized(Side.YOU, 6);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 9);
        addSized(Side.YOU, 9);
        addMine(Side.YOU);
    }
}
