package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DestroyAllLevelBuilder extends Fleet {

    final DestroyAllLevel level;

    DestroyAllLevelBuilder(DestroyAllLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // we have the same fleet for both sides
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            // Both sides get 20 entries, starting from the revealed flag variant and with no cruiser:
            // 2 mines, 2 minesweepers, 2 patrol ships, and sizes 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 9.
            addRevealedFlag(side);
            addMine(side);
            addMine(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addPatrol(side);
            addPatrol(side);
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 3);
            addBattleship(side, 3);
            addBattleship(side, 4);
            addBattleship(side, 4);
            addBattleship(side, 5);
            addBattleship(side, 5);
            addBattleship(side, 6);
            addBattleship(side, 7);
            addBattleship(side, 8);
            addBattleship(side, 9);
            addBattleship(side, 9);
        }
    }
}
