/*
 * Defines a 7-column, 11-row board. layout returns its cells as one string read row by row,
 * createFleet builds a Level21Setup tied to this board, and getName reads the level title from the
 * game's resource bundle.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameApp;

public class Level21 extends AbstractBoard {

    public Level21(int id) {
        super(id);
    }

    @Override
    protected String layout() {

        // Eleven rows of seven characters, 77 in all, which matches getWidth and getHeight.
        return "YEEEEKY" + //1
               "GEEEEEK" + //2
               "E______" + //3
               "bgmgcKa" + //4
               "YYh____" + //5
               "KbfKbgc" + //6
               "_YY__YY" + //7
               "bggcKbc" + //8
               "YY___YY" + //9
               "YkKbgc_" + //10
               "Yj_YYYY"; //11

    }

    @Override
    public Fleet createFleet() {
        return new Level21Setup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-21");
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
