package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level24Builder extends Fleet {

    final Level24 level;

    Level24Builder(Level24 level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // we have the same fleet for both sides
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            // Both sides get 28 entries: flag, cruiser, 2 mines, 2 minesweepers, 2 patrol ships, four
            // each of sizes 2 and 3, and two each of sizes 4 to 9.
            addFlag(side);
            addCruiser(side);
            addMine(side);
            addMine(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addPatrol(side);
            addPatrol(side);
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 3);
            addBattleship(side, 3);
            addBattleship(side, 3);
            addBattleship(side, 3);
            addBattleship(side, 4);
            addBattleship(side, 4);
            addBattleship(side, 5);
            addBattleship(side, 5);
            addBattleship(side, 6);
            addBattleship(side, 6);
            addBattleship(side, 7);
            addBattleship(side, 7);
            addBattleship(side, 8);
            addBattleship(side, 8);
            addBattleship(side, 9);
            addBattleship(side, 9);
        }
    }
}
