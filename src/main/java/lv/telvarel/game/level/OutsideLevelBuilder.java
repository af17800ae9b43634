package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class OutsideLevelBuilder extends Fleet {

    final OutsideLevel level;

    OutsideLevelBuilder(OutsideLevel level) {
        this.level = level;
    }

    /**
     * The sides differ here: the opponent's 21 entries start from the revealed flag variant, and
     * your 32 start from plain flag.
     */
    @Override
    protected void populate() {

        // the opponent
        addRevealedFlag(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 9);
        addBattleship(Side.OPPONENT, 9);
        addCruiser(Side.OPPONENT);

        // pretty much everything for you.
        addFlag(Side.YOU);
        // Both sides have 2 mines, 2 minesweepers and a cruiser. Yours add six 2s and four each of
        // sizes 3, 4 and 5, against the opponent's one 2 and two each of 3 to 9.
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addMine(Side.YOU);
        addMine(Side.YOU);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 9);
        addBattleship(Side.YOU, 9);
        addCruiser(Side.YOU);
    }
}
