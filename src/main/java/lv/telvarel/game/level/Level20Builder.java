package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level20Builder extends Fleet {

    final Level20 level;

    Level20Builder(Level20 level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // we have the same fleet for both sides
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            // Both sides get 21 entries: flag, cruiser, 3 mines, 3 minesweepers, 3 patrol ships, sizes 2
            // and 3 twice each, and sizes 4 to 9 once each.
            addFlag(side);
            addCruiser(side);
            addMine(side);
            addMine(side);
            addMine(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addPatrol(side);
            addPatrol(side);
            addPatrol(side);
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 3);
            addBattleship(side, 3);
            addBattleship(side, 4);
            addBattleship(side, 5);
            addBattleship(side, 6);
            addBattleship(side, 7);
            addBattleship(side, 8);
            addBattleship(side, 9);
        }
    }
}
