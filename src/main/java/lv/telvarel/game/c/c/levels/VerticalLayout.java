/*
 * Gives both sides identical fleets from one loop: a cruiser, a submarine, two patrols and ten
 * battleships, for 14 pieces each. All of YOU's pieces are added before any of OPPONENT's.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class VerticalLayout extends Fleet {

    final VerticalLevel level;

    VerticalLayout(VerticalLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        for (Side side : new Side[]{YOU, OPPONENT}) {
            addCruiser(side);

            addSubmarine(side);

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

            // With this value-9 battleship the side's values total 49 (2+2+3+3+4+5+6+7+8+9).
            addBattleship(side, 9);
        }
    }
}
