/*
 * Fills the Cavity board's fleet with nineteen pieces per side: a flag, two patrols, fifteen
 * battleships and a cruiser, each added through the Fleet base class's add methods. The two sides
 * are not mirror images, because their battleship values differ, so editing one side's list leaves
 * the other unchanged.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.fleet.Fleet;

class CavityLayout extends Fleet {
    /**
     * Board that built this fleet, set once in the constructor and never reassigned.
     */
    final CavityLevel level;

    CavityLayout(CavityLevel level) {
        this.level = level;
    }

    /**
     * YOU's battleship values sum to 80 (2+3+3+4+4+5+5+5+6+6+6+7+7+8+9) and OPPONENT's to 86,
     * because OPPONENT has one fewer 5 and 6 but one more 8 and 9.
     */
    @Override
    protected void populate() {
        addFlag(YOU);
        addPatrol(YOU);
        addPatrol(YOU);

        addBattleship(YOU, 2);
        addBattleship(YOU, 3);
        addBattleship(YOU, 3);
        addBattleship(YOU, 4);
        addBattleship(YOU, 4);
        addBattleship(YOU, 5);
        addBattleship(YOU, 5);
        addBattleship(YOU, 5);
        addBattleship(YOU, 6);
        addBattleship(YOU, 6);
        addBattleship(YOU, 6);
        addBattleship(YOU, 7);
        addBattleship(YOU, 7);
        addBattleship(YOU, 8);
        addBattleship(YOU, 9);

        addCruiser(YOU);

        addFlag(OPPONENT);
        addPatrol(OPPONENT);
        addPatrol(OPPONENT);

        addBattleship(OPPONENT, 2);
        addBattleship(OPPONENT, 3);
        addBattleship(OPPONENT, 3);
        addBattleship(OPPONENT, 4);
        addBattleship(OPPONENT, 4);
        addBattleship(OPPONENT, 5);
        addBattleship(OPPONENT, 5);
        addBattleship(OPPONENT, 6);
        addBattleship(OPPONENT, 6);
        addBattleship(OPPONENT, 7);
        addBattleship(OPPONENT, 7);
        addBattleship(OPPONENT, 8);
        addBattleship(OPPONENT, 8);
        addBattleship(OPPONENT, 9);
        addBattleship(OPPONENT, 9);

        addCruiser(OPPONENT);
    }
}
