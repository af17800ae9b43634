package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class Level25Setup extends Fleet {

    final Level25 level;

    Level25Setup(Level25 level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Both sides get the same 19 units.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        for (Side s: teams) {
            addBasic(s);

            addSpecial(s);
            addSpecial(s);

            // Sizes 2 to 8 come twice each but size 9 only once, for fifteen sized ships.
            addSized(s, 2);
            addSized(s, 2);
            addSized(s, 3);
            addSized(s, 3);
            addSized(s, 4);
            addSized(s, 4);
            addSized(s, 5);
            addSized(s, 5);
            addSized(s, 6);
            addSized(s, 6);
            addSized(s, 7);
            addSized(s, 7);
            addSized(s, 8);
            addSized(s, 8);
            addSized(s, 9);

            addMine(s);
        }
    }
}
