/*
 * Defines a 7-column, 11-row board laid out by layout. Each createFleet call builds a new
 * LevelInsideSetup as its fleet, and getName reads the name from the game bundle.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameApp;

public class LevelInside extends AbstractBoard {

    public LevelInside(int id) {
        super(id);
    }

    @Override
    protected String layout() {
        // Eleven rows of seven characters, 77 in all, which equals getWidth times getHeight.
        return "VVVVVVV" + //1
               "E_____E" + //2
               "E_YYY_E" + //3
               "E_YYY_E" + //4
               "E_YYY_E" + //5
               "E_Y0Y_E" + //6
               "E_YYY_E" + //7
               "E_YYY_E" + //8
               "E_YYY_E" + //9
               "E_____E" + //10
               "VVVVVVV";  //11        
    }

    @Override
    public Fleet createFleet() {
        return new LevelInsideSetup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-inside");
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 11;
    }
}
