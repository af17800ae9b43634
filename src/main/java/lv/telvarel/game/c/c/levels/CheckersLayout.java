/*
 * Gives both sides the same fleet of one flag and eleven battleships, all with value 2, by running
 * a single loop body for YOU and then for OPPONENT.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class CheckersLayout extends Fleet {
    final CheckersLevel level;

    CheckersLayout(CheckersLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Every YOU piece is added before any OPPONENT piece, and any line added inside this loop
        // changes both sides at once.
        for (Side side: new Side[]{YOU, OPPONENT}) {
            addFlag(side);
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 2);

            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 2);

            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 2);

            addBattleship(side, 2);
        }
    }
}
