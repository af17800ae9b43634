/*
 * Fills both sides from one identical list by looping over YOU and then OPPONENT. Each side gets a
 * flag, four mines, four minesweepers, four patrol ships, a submarine, 21 battleships and a
 * cruiser.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelEmptyFieldSetup extends Fleet {

    final LevelEmptyField level;

    LevelEmptyFieldSetup(LevelEmptyField level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Both sides get an identical set of 36 units, the cruiser included.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        // Any call added inside the loop goes to both sides, so the two fleets always stay equal.
        for (Side s: teams) {
            addFlag(s);

            addMine(s);
            addMine(s);
            addMine(s);
            addMine(s);
            
            addMinesweeper(s);
            addMinesweeper(s);
            addMinesweeper(s);
            addMinesweeper(s);

            // There are four patrol ships here, where LevelBigOneSetup gives two.
            addPatrol(s);
            addPatrol(s);
            addPatrol(s);
            addPatrol(s);

            addSubmarine(s);

            // Battleship sizes total 3×2+4×3+4×4+2×5+2×(6+7+8+9) = 6+12+16+10+60 = 104 per side,
            // ten less than in LevelBigOneSetup because two of the size-5 ships are gone.
            addBattleship(s, 2);
            addBattleship(s, 2);
            addBattleship(s, 2);
            addBattleship(s, 3);
            addBattleship(s, 3);
            addBattleship(s, 3);
            addBattleship(s, 3);
            addBattleship(s, 4);
            addBattleship(s, 4);
            addBattleship(s, 4);
            addBattleship(s, 4);
            // There are only two size-5 ships, so the battleship total is 21.
            addBattleship(s, 5);
            addBattleship(s, 5);
            addBattleship(s, 6);
            addBattleship(s, 6);
            addBattleship(s, 7);
            addBattleship(s, 7);
            addBattleship(s, 8);
            addBattleship(s, 8);
            addBattleship(s, 9);
            addBattleship(s, 9);

            addCruiser(s);
        }
    }
    
}
