/*
 * Fills the ClutchFigure fleet: YOU gets six size-2 battleships, none revealed, and OPPONENT gets
 * five revealed size-3 battleships.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class ClutchFigureWaves extends Fleet {

    /**
     * Back reference to the level that created this fleet through createFleet().
     */
    final ClutchFigureLevel level;

    ClutchFigureWaves(ClutchFigureLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side you = Side.YOU;
        addBattleship(you,2); addBattleship(you,2); addBattleship(you,2); addBattleship(you,2); addBattleship(you,2); addBattleship(you,2);

        final Side opp = Side.OPPONENT;
        // Each call adds one entry, so five calls give OPPONENT five ships.
        addRevealedBattleship(opp,3); addRevealedBattleship(opp,3); addRevealedBattleship(opp,3); addRevealedBattleship(opp,3); addRevealedBattleship(opp,3);
    }
}
