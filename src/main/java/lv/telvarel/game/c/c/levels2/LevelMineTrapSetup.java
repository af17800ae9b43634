package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelMineTrapSetup extends Fleet {

    final LevelMineTrap level;

    LevelMineTrapSetup(LevelMineTrap level) {
        this.level = level;
    }

    /**
     * Both sides get 18 units of different kinds. YOU has mines and patrol ships but no cruiser, while
     * the opponent has more battleships and the only cruiser.
     */
    @Override
    protected void populate() {
        //YOU=======================================================
        addFlag(Side.YOU);
        
        addMine(Side.YOU);
        addMine(Side.YOU);
        addMine(Side.YOU);
        addMine(Side.YOU);        
        
        addPatrol(Side.YOU);
        addPatrol(Side.YOU);
        addPatrol(Side.YOU);
        addPatrol(Side.YOU);
        
        // YOU gets nine battleships, two each of sizes 2 and 3 and one each of sizes 4 to 8,
        // against the opponent's two each of sizes 2 to 9.
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 5);
        addBattleship(Side.YOU, 6);
        addBattleship(Side.YOU, 7);
        addBattleship(Side.YOU, 8);
        
        //OPPONENT===================================================
        addFlag(Side.OPPONENT);

        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 5);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 6);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 7);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 8);
        addBattleship(Side.OPPONENT, 9);
        addBattleship(Side.OPPONENT, 9);

        addCruiser(Side.OPPONENT);
    }
}
