package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class AmbushLevelBuilder extends Fleet {

    final AmbushLevel level;

    AmbushLevelBuilder(AmbushLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // the same fleet for both sides
        for (Side side : new Side[]{Side.OPPONENT, Side.YOU}) {
            // Opponent is filled before you here; each side gets 14 entries: 3 mines, 4
            // minesweepers, patrol ship, cruiser, flag, and sizes 7, 8, 8, 9.
            addMine(side);
            addMine(side);
            addMine(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addPatrol(side);
            addCruiser(side);
            addFlag(side);
            addBattleship(side, 7);
            addBattleship(side, 8);
            addBattleship(side, 8);
            addBattleship(side, 9);
        }
    }
}
