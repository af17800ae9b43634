/*
 * Fills a fully symmetric fleet with nothing revealed, so neither side starts with visible units.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class TooCloseWaves extends Fleet {

    final TooCloseLevel level;

    TooCloseWaves(TooCloseLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // YOU and OPPONENT receive identical nine-entry lists in the same order: cruiser, minesweeper,
        // patrol ship, flag, mine, then sizes 7, 7, 8, 9.
        addCruiser(Side.YOU);
        addMinesweeper(Side.YOU);
        addPatrol(Side.YOU);
        addFlag(Side.YOU);
        addMine(Side.YOU);
        // Two separate calls give two size-7 entries, since each call adds one.
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 9);

        // OPPONENT's list repeats YOU's line for line, so an edit to one side alone breaks the
        // symmetry.
        addCruiser(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addFlag(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 9);
    }
}
