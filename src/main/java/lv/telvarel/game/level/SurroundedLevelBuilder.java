/*
 * Fills an uneven fleet for the Surrounded board by overriding populate with add calls inherited
 * from Fleet. The opponent's 18 entries are added first, then your 12.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class SurroundedLevelBuilder extends Fleet {

    final SurroundedLevel level;

    SurroundedLevelBuilder(SurroundedLevel level) {
        this.level = level;
    }

    /**
     * Both sides have the flag, the cruiser and two patrol ships. The opponent's other 14 entries
     * are 2 submarines and 12 battleships, while your other 8 are 1 submarine and 7 battleships,
     * which is how the totals of 18 and 12 arise.
     */
    @Override
    protected void populate() {
        // The opponent gets 18 entries: cruiser, flag, 2 patrol ships, 2 submarines, and two each of sizes
        // 9 down to 4.
        addCruiser(Side.OPPONENT);
        addFlag(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addSubmarine(Side.OPPONENT);
        addSubmarine(Side.OPPONENT);
        addBattleship(Side.OPPONENT, 9);
        addBattleship(Side.OPPONENT, 9);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);

        // You get 12 entries: one submarine instead of two, and sizes 9, 9, 8, 8, 7, 6, 5.
        addFlag(Side.YOU);
        addPatrol(Side.YOU);
        addPatrol(Side.YOU);
        addCruiser(Side.YOU);
        addSubmarine(Side.YOU);
        // Set against the opponent's pairs of sizes 9 down to 4, this list drops one each of sizes
        // 7, 6 and 5 and both of size 4.
        addBattleship(Side.YOU, 9);
        addBattleship(Side.YOU, 9);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 5);
    }
}
