package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelMineTrapSetup extends Fleet {

    final LevelMineTrap level;

    LevelMineTrapSetup(LevelMineTrap level) {
        this.level = level;
    }

    /**
     * Both sides get 18 units of different kinds. YOU has hulls and specials but no mine, while
     * the opponent has more sized ships and the only mine.
     */
    @Override
    protected void populate() {
        //YOU=======================================================
        addBasic(Side.YOU);
        
        addHull(Side.YOU);
        addHull(Side.YOU);
        addHull(Side.YOU);
        addHull(Side.YOU);        
        
        addSpecial(Side.YOU);
        addSpecial(Side.YOU);
        addSpecial(Side.YOU);
        addSpecial(Side.YOU);
        
        // YOU gets nine sized ships, two each of sizes 2 and 3 and one each of sizes 4 to 8,
        // against the opponent's two each of sizes 2 to 9.
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 6);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 8);
        
        //OPPONENT===================================================
        addBasic(Side.OPPONENT);

        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 2);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 3);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 4);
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
