/*
 * Defines a 7-column, 10-row board from the rows in layout. Each createFleet call returns a new
 * LevelWallSetup, and getName takes the level name from the game bundle.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameApp;

public class LevelWall extends AbstractBoard {

    public LevelWall(int id) {
        super(id);
    }

    @Override
    protected String layout() {
        // Ten rows of seven characters, 70 in all, which agrees with getWidth and getHeight.
        return "EEEEEEE" + //1
               "EEEEEEE" + //2
               "_______" + //3
               "_______" + //4
               "MMMMMMM" + //5
               "KKKKKKK" + //6
               "_______" + //7
               "_______" + //8
               "YYYYYYY" + //9
               "YYYYYYY";  //10

    }

    @Override
    public Fleet createFleet() {
        return new LevelWallSetup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-wall");
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 10;
    }
    
}
