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
        // Every unit for both sides goes in through an addRevealed call, and takeRandom and
        // takeRandomReserve below take from the front. The order of these calls is therefore the
        // order units come out, so reordering them changes the game.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        for (Side s: teams) {

            if (s == Side.YOU) {
                addRevealedFlag(s);

                addRevealedBattleship(s, 5);
                addRevealedBattleship(s, 6);
                addRevealedMinesweeper(s);
                addRevealedMinesweeper(s);
                addRevealedBattleship(s, 7);
                addRevealedBattleship(s, 7);
                addRevealedMinesweeper(s);
                addRevealedBattleship(s, 6);
                addRevealedMinesweeper(s);
                addRevealedMinesweeper(s);
                addRevealedMinesweeper(s);

                addRevealedBattleship(s, 8);
                addRevealedBattleship(s, 9);
                addRevealedMinesweeper(s);
                addRevealedBattleship(s, 9);
                addRevealedBattleship(s, 8);

                
                addRevealedCruiser(s);
            } else {
                // Each side ends with 18 units. The opponent has seven mines where YOU has seven
                // minesweepers, and both have one flag, nine battleships and a cruiser.
                addRevealedMine(s);
                addRevealedMine(s);
                addRevealedMine(s);
                addRevealedMine(s);
                addRevealedMine(s);
                addRevealedMine(s);
                addRevealedMine(s);
                addRevealedFlag(s);

                addRevealedBattleship(s, 5);
                addRevealedBattleship(s, 6);
                addRevealedBattleship(s, 6);
                addRevealedBattleship(s, 7);
                addRevealedBattleship(s, 7);
                addRevealedBattleship(s, 8);
                addRevealedBattleship(s, 8);
                addRevealedBattleship(s, 9);
                addRevealedBattleship(s, 9);

                addRevealedCruiser(s);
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
