/*
 * Gives YOU and OPPONENT identical fleets from one loop: a flag, two mines, two minesweepers, two
 * patrols, thirteen battleships and a cruiser, for 21 pieces per side. YOU's pieces are all added
 * before OPPONENT's.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level22Layout extends Fleet {
    final Level22 level;

    Level22Layout(Level22 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        for (Side side: new Side[]{YOU, OPPONENT}) {
            addFlag(side);

            addMine(side);
            addMine(side);
            addMinesweeper(side);
            addMinesweeper(side);
            addPatrol(side);
            addPatrol(side);

            // Values run in pairs from 2 to 6 and then single 7, 8 and 9, totalling 64 per side.
            addBattleship(side, 2);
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
            addBattleship(side, 8);
            addBattleship(side, 9);

            addCruiser(side);
        }
    }
}
