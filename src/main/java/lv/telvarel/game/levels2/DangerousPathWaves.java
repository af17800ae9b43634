/*
 * Both sides get the same ten entries from one loop, YOU first, and then each side gets one extra
 * battleship.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DangerousPathWaves extends Fleet {

    final DangerousPathLevel level;

    DangerousPathWaves(DangerousPathLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        for (Side side : new Side[]{Side.YOU, Side.OPPONENT}) {
            addFlag(side);
            addRevealedMine(side); addMinesweeper(side); addRevealedCruiser(side); addPatrol(side);
            addBattleship(side, 9);
            addBattleship(side, 8);
            addBattleship(side, 7);
            addBattleship(side, 6);
            addBattleship(side, 5);
        }

        // The extras differ: OPPONENT gains a second size 9 and YOU a single size 4, which leaves
        // eleven entries per side.
        addBattleship(Side.OPPONENT, 9);
        addBattleship(Side.YOU, 4);
    }
}
