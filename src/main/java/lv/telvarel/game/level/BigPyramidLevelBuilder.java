/*
 * Builds the Big Pyramid fleet by overriding populate with add calls inherited from Fleet. Your
 * side is filled first, through a loop over a one-element Side array. The opponent's side follows,
 * through the same 28 calls written out in the same order. The two lists are kept identical, so
 * any change to one side's entries has to be copied to the other to keep the fleets even.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class BigPyramidLevelBuilder extends Fleet {

    final BigPyramidLevel level;

    BigPyramidLevelBuilder(BigPyramidLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {

        // your fleet
        for (Side side : new Side[]{Side.YOU}) {
            // 28 entries: flag, 4 mines, 4 minesweepers, 2 patrol ships, a submarine, one size 2, two
            // each of sizes 3 to 9, and a cruiser.
            addFlag(side);
            addMine(side);
            addMine(side);
            addMine(side);
            addMine(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addPatrol(side);
            addPatrol(side);
            addSubmarine(side);
            // One battleship of size 2 plus two each of sizes 3 to 9 makes 1 + 7 × 2 = 15
            // battleships. The other 13 entries are the flag, 4 mines, 4 minesweepers, 2 patrol
            // ships, the submarine and the cruiser, giving 28 in all.
            addBattleship(side, 2);
            addBattleship(side, 3);
            addBattleship(side, 3);
            addBattleship(side, 4);
            addBattleship(side, 4);
            addBattleship(side, 5);
            addBattleship(side, 5);
            addBattleship(side, 6);
            addBattleship(side, 6);
            addBattleship(side, 7);
            addBattleship(side, 7);
            addBattleship(side, 8);
            addBattleship(side, 8);
            addBattleship(side, 9);
            addBattleship(side, 9);
            addCruiser(side);
        }

        // and the same fleet for the opponent
        addFlag(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addMine(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addSubmarine(Side.OPPONENT);
        // The opponent's battleship list matches yours entry for entry: 15 battleships, from size
        // 2 up to two of size 9.
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 9);
        addBattleship(Side.OPPONENT, 9);
        // This is the opponent's 28th entry, so the two sides together hold 56.
        addCruiser(Side.OPPONENT);
    }
}
