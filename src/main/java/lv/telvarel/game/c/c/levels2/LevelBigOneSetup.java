package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelBigOneSetup extends Fleet {

    final LevelBigOne level;

    LevelBigOneSetup(LevelBigOne level) {
        this.level = level;
    }

    /**
     * Both sides get the same 35 units: 1 basic, 4 hulls, 4 small ships, 2 specials, 1 patrol and
     * 23 sized ships.
     */
    @Override
    protected void populate() {
        //YOU=======================================================
        addBasic(Side.YOU);
        
        addHull(Side.YOU);
        addHull(Side.YOU);
        addHull(Side.YOU);
        addHull(Side.YOU);        
        
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        addSmallShip(Side.YOU);
        
        addSpecial(Side.YOU);
        addSpecial(Side.YOU);
        
        addPatrol(Side.YOU);        

        // Sized ships are three of size 2, four each of sizes 3, 4 and 5, and two each of sizes 6
        // to 9, for 23 in all.
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 2);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 3);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 4);
        addSized(Side.YOU, 5);
        addSized(Side.YOU, 5);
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
        
        // Unlike the opponent's, this side's mine goes in through the reserve call, not addMine.
        addMineReserve(Side.YOU);
        
        //OPPONENT===================================================
        addBasic(Side.OPPONENT);
        
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        addHull(Side.OPPONENT);
        
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);
        addSmallShip(Side.OPPONENT);

        addSpecial(Side.OPPONENT);
        addSpecial(Side.OPPONENT);
        
        addPatrol(Side.OPPONENT);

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

        // The opponent's mine is added with addMine, so this side ends with 36 units against 35
        // plus one reserve mine.
        addMine(Side.OPPONENT);
    }
}
