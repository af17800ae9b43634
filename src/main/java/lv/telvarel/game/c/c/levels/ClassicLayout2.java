/*
 * Builds a mirrored fleet in two passes. A loop first gives each side a submarine, two patrols and
 * nine battleships. Two explicit blocks then add a flag, four mines, four minesweepers, two
 * value-9 battleships and a cruiser, OPPONENT first and YOU second. Each side ends with 24 pieces.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class ClassicLayout2 extends Fleet {
    final ClassicLevel2 level;

    ClassicLayout2(ClassicLevel2 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Shared part: battleship values 2, 2, 3, 3, 4, 5, 6, 7 and 8 total 40 per side.
        for (Side side: new Side[]{YOU, OPPONENT}) {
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
        }

        // The extras are added for OPPONENT before YOU, in the reverse of the loop's order. Edit
        // both blocks together to keep the sides equal.
        addFlag(OPPONENT);

        addMine(OPPONENT);
        addMine(OPPONENT);
        addMine(OPPONENT);
        addMine(OPPONENT);

        addMinesweeper(OPPONENT);
        addMinesweeper(OPPONENT);
        addMinesweeper(OPPONENT);
        addMinesweeper(OPPONENT);

        addBattleship(OPPONENT, 9);
        addBattleship(OPPONENT, 9);

        addCruiser(OPPONENT);

        addFlag(YOU);

        addMine(YOU);
        addMine(YOU);
        addMine(YOU);
        addMine(YOU);

        addMinesweeper(YOU);
        addMinesweeper(YOU);
        addMinesweeper(YOU);
        addMinesweeper(YOU);

        addBattleship(YOU, 9);
        addBattleship(YOU, 9);

        addCruiser(YOU);
    }
}
