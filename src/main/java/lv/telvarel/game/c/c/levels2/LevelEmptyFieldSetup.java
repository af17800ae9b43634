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
        // Both sides get an identical set of 36 units, the mine included.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        for (Side s: teams) {
            addBasic(s);

            addHull(s);
            addHull(s);
            addHull(s);
            addHull(s);
            
            addSmallShip(s);
            addSmallShip(s);
            addSmallShip(s);
            addSmallShip(s);

            // There are four specials here, where LevelBigOneSetup gives two.
            addSpecial(s);
            addSpecial(s);
            addSpecial(s);
            addSpecial(s);

            addPatrol(s);

            addSized(s, 2);
            addSized(s, 2);
            addSized(s, 2);
            addSized(s, 3);
            addSized(s, 3);
            addSized(s, 3);
            addSized(s, 3);
            addSized(s, 4);
            addSized(s, 4);
            addSized(s, 4);
            addSized(s, 4);
            // There are only two size-5 ships, so the sized total is 21.
            addSized(s, 5);
            addSized(s, 5);
            addSized(s, 6);
            addSized(s, 6);
            addSized(s, 7);
            addSized(s, 7);
            addSized(s, 8);
            addSized(s, 8);
            addSized(s, 9);
            addSized(s, 9);

            addMine(s);
        }
    }
    
}
