/*
 * Places only three pieces, all added as revealed: one cruiser for OPPONENT and two patrols for
 * YOU, so the sides are unequal in count and kind.
 */
package lv.telvarel.game.c.c.levels;

import static lv.telvarel.game.battle2.Side.OPPONENT;
import static lv.telvarel.game.battle2.Side.YOU;

import lv.telvarel.game.fleet.Fleet;

class Level19Layout extends Fleet {
    final Level19 level;

    Level19Layout(Level19 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        addRevealedCruiser(OPPONENT);

        addRevealedPatrol(YOU);
        addRevealedPatrol(YOU);
    }
}
