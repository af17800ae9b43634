package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelInsideSetup extends Fleet {

    final LevelInside level;

    LevelInsideSetup(LevelInside level) {
        this.level = level;
    }

    /**
     * The sides differ. YOU gets 20 units and the opponent 31, and each also gets one basic unit
     * through the reserve call.
     */
    @Override
    protected void populate() {
        addBasicReserve(Side.YOU);        
        addHull(Side.YOU);
        addHull(Side.YOU);

        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);

        // Fifteen sized ships: one of size 2, then two each of sizes 3 to 9.
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 6);
        addSized(Side.YOU, 6);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 9);
        addSized(Side.YOU, 9);

        addMine(Side.YOU);

        addBasicReserve(Side.OPPONENT);
        
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        // Twenty-six sized ships: six of size 2, four each of sizes 3, 4 and 5, and two each of
        // sizes 6 to 9.
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 9);
        addSized(Side.OPPONENT, 9);
        addMine(Side.OPPONENT);
    }
}
