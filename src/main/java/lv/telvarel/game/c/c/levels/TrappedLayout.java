/*
 * Gives the two sides different fleets with no shared loop. YOU gets a flag, cruiser, submarine,
 * patrol, minesweeper and battleships valued 9 down to 5. OPPONENT gets a flag, cruiser, patrol,
 * mine and six battleships. Each side has ten pieces.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.fleet.Fleet;

class TrappedLayout extends Fleet {
    final TrappedLevel level;

    TrappedLayout(TrappedLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        addFlag(YOU);
        addCruiser(YOU);
        addSubmarine(YOU);
        addPatrol(YOU);
        addMinesweeper(YOU);

        addBattleship(YOU, 9);
        addBattleship(YOU, 8);
        addBattleship(YOU, 7);
        addBattleship(YOU, 6);
        addBattleship(YOU, 5);

        addFlag(OPPONENT);
        addCruiser(OPPONENT);
        addPatrol(OPPONENT);
        addMine(OPPONENT);

        // OPPONENT's battleship values total 45 (9+9+8+7+6+6), against 35 (9+8+7+6+5) for YOU.
        addBattleship(OPPONENT, 9);
        addBattleship(OPPONENT, 9);
        addBattleship(OPPONENT, 8);
        addBattleship(OPPONENT, 7);
        addBattleship(OPPONENT, 6);
        addBattleship(OPPONENT, 6);
    }
}
