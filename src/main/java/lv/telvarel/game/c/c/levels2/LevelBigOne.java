/*
 * Defines a 9-column, 13-row board built from the row strings in layout. createFleet returns a new
 * LevelBigOneSetup for this board, and getName fetches the localized title from the game's bundle.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameApp;

public class LevelBigOne extends AbstractBoard {

    public LevelBigOne(int id) {
        super(id);
    }

    @Override
    protected String layout() {
        // Thirteen rows of nine characters give 117 cells, matching getWidth and getHeight. The
        // pieces are joined with no separator, so only their lengths mark where each row ends.
        return "EEEEEEEEE" + //1
               "EVVVEVVVE" + //2
               "VVVVVVVVV" + //3
               "VVVVVVVVV" + //4
               "_________" + //5
               "_________" + //6
               "a_a_a_a_a" + //7
               "_________" + //8
               "_________" + //9
               "YYYYYYYYY" + //10
               "YYYYYYYYY" + //11
               "NNNNNNNNN" + //12
               "NNNNNNNNN";  //13

    }

    @Override
    public Fleet createFleet() {
        return new LevelBigOneSetup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-big-one");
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
