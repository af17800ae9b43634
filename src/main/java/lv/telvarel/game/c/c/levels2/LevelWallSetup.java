package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelWallSetup extends Fleet {

    final LevelWall level;

    LevelWallSetup(LevelWall level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Both sides get the same set: 14 units through the plain calls and seven hulls through
        // the reserve call.
        Side[] teams = {Side.YOU, Side.OPPONENT};
        for (Side s: teams) {
            addBasic(s);

            addHullReserve(s);
            addHullReserve(s);
            addHullReserve(s);
            addHullReserve(s);
            addHullReserve(s);
            addHullReserve(s);
            addHullReserve(s);
            
            addSmallShip(s);
            addSmallShip(s);
            addSmallShip(s);
            addSmallShip(s);

            // Sizes 3 to 8 appear once each, and size 9 twice.
            addSized(s, 3);
            addSized(s, 4);
            addSized(s, 5);
            addSized(s, 6);
            addSized(s, 7);
            addSized(s, 8);
            addSized(s, 9);
            addSized(s, 9);
            addSpecial(s);
        }
    }
}
