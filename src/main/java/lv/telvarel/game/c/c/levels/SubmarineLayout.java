/*
 * Builds an uneven fleet. A loop gives each side three value-2 battleships. OPPONENT then adds a
 * fourth value-2 battleship and two revealed cruisers, while YOU adds a value-3 battleship and two
 * submarines. Both sides end with six pieces.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class SubmarineLayout extends Fleet {

    final SubmarineLevel level;

    SubmarineLayout(SubmarineLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        for (Side side: new Side[]{YOU, OPPONENT}) {
            addBattleship(side, 2);
            addBattleship(side, 2);
            addBattleship(side, 2);
        }

        addBattleship(OPPONENT, 2);

        addBattleship(YOU, 3);

        addSubmarine(YOU);

        addSubmarine(YOU);

        addRevealedCruiser(OPPONENT);

        addRevealedCruiser(OPPONENT);
    }
}
