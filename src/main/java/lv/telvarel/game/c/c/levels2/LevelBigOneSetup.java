/*
 * Builds the fleets for LevelBigOne by spelling out every unit call, first for YOU and then for
 * the opponent, rather than looping over the sides. The two lists match call for call except the
 * last one, where YOU's cruiser goes through addRevealedCruiser and the opponent's through
 * addCruiser. Nothing ties the two lists together but their text. A change to one side's counts
 * needs the same change on the other unless a difference between the sides is wanted.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelBigOneSetup extends Fleet {

    final LevelBigOne level;

    LevelBigOneSetup(LevelBigOne level) {
        this.level = level;
    }

    /**
     * Both sides get the same 35 units: 1 flag, 4 mines, 4 minesweepers, 2 patrol ships, 1 submarine and
     * 23 battleships.
     */
    @Override
    protected void populate() {
        //YOU=======================================================
        addFlag(Side.YOU);
        
        // Four mines for YOU, matched by the same four calls in the opponent's block below.
        addMine(Side.YOU);
        addMine(Side.YOU);
        addMine(Side.YOU);
        addMine(Side.YOU);        
        
        // Four minesweepers, the same number as YOU's mines and as the opponent's minesweepers.
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        
        // Two patrol ships per side in this level.
        addPatrol(Side.YOU);
        addPatrol(Side.YOU);
        
        // A single submarine per side, added before the battleships on both sides.
        addSubmarine(Side.YOU);        

        // Battleships are three of size 2, four each of sizes 3, 4 and 5, and two each of sizes 6
        // to 9, for 23 in all.
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 8);
        addBattleship(Side.YOU, 9);
        addBattleship(Side.YOU, 9);
        
        // Unlike the opponent's, this side's cruiser goes in through addRevealedCruiser, not addCruiser.
        addRevealedCruiser(Side.YOU);
        
        //OPPONENT===================================================
        addFlag(Side.OPPONENT);
        
        // The opponent's block repeats YOU's unit kinds in the same order, starting with the flag,
        // so the two lists can be compared line by line.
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

        // These 23 battleships repeat YOU's sizes in the same order. Their sizes add to
        // 3×2+4×3+4×4+4×5+2×(6+7+8+9) = 6+12+16+20+60 = 114, the same total as YOU's.
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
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

        // The opponent's cruiser is added with addCruiser, so this side ends with 36 units against 35
        // plus one revealed cruiser.
        addCruiser(Side.OPPONENT);
    }
}
