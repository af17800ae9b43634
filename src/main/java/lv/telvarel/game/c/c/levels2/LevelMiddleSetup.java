package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelMiddleSetup extends Fleet {

    final LevelMiddle level;

    LevelMiddleSetup(LevelMiddle level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // The opponent is filled before YOU, and each side gets the same ten units.
        Side[] teams = {Side.OPPONENT, Side.YOU};
        for (Side s: teams) {
            addSpecial(s);
            addSpecial(s);
            addMine(s);
            addBasic(s);
            addSized(s, 5);
            addSized(s, 6);
            addSized(s, 7);
            addSized(s, 8);
            addSized(s, 8);
            addSized(s, 9);
        }
    }
}
