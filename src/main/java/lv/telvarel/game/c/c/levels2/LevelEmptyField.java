/*
 * Defines a 9-column, 13-row board whose cell rows are given in layout. createFleet pairs it with
 * a fresh LevelEmptyFieldSetup, and getName returns the bundle text for its key.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameApp;

public class LevelEmptyField extends AbstractBoard {

    public LevelEmptyField(int id) {
        super(id);
    }

    @Override
    protected String layout() {
        // Thirteen rows of nine characters, 117 in all, fitting getWidth and getHeight. The pieces
        // carry no separators, so the row ends follow only from their lengths.
        return "EEEEEEEEE" + //1
               "EEEEEEEEE" + //2
               "VVVVVVVVV" + //3
               "VVVVVVVVV" + //4
               "_________" + //5
               "_________" + //6
               "_________" + //7
               "_________" + //8
               "_________" + //9
               "YYYYYYYYY" + //10
               "NNNNNNNNN" + //11
               "NNNNNNNNN" + //12
               "NNNNNNNNN"; //13
    }

    @Override
    public Fleet createFleet() {
        return new LevelEmptyFieldSetup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-empty-field");
    }

    @Override
    public int getWidth() {
        return 9;
    }

    @Override
    public int getHeight() {
        return 13;
    }
    
}
