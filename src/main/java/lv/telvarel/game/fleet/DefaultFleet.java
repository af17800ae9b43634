/*
 * Adds the same 32 units for each side; place routes opponent units to the reserves and the rest
 * to the figures.
 */
package lv.telvarel.game.fleet;

import lv.telvarel.game.battle2.Side;

/**
 * Default fleet
 */
public class DefaultFleet extends Fleet {

	@Override
	protected void populate() {
		int i;

		for(Side whose : new Side[]{Side.YOU, Side.OPPONENT}) {

			// Flag
			addFlag(whose);

			// Battleship
			for (i = 0; i < 2; i++) {

				// Two passes over sizes 5 to 9 give ten battleships, two of each size.
				for (int Y = 5; Y <= 9; Y++) {
					addBattleship(whose, Y);
				}
			}

			// Patrol ship
			for (i = 0; i < 3; i++) {
				addPatrol(whose);
	
				// Minesweeper
				addMinesweeper(whose);
	
				// Mine
				addMine(whose);
	
				// Four
				addBattleship(whose, 4);
			}

			// Two and 3
			for (i = 0; i < 4; i++) {
				for (int j = 2; j <= 3; j++) {
					addBattleship(whose, j);
				}
			}


			addCruiser(whose);
		}
	}

}
