/*
 * Defines the 7-wide, 10-high board for level 22. It has a fixed layout string, a name from the
 * resource bundle and a Level22Layout fleet created anew on each createFleet call.
 */
package lv.telvarel.game.c.c.levels;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class Level22 extends AbstractBoard {
    public Level22(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return "EEEEEEEEEEEEEEEEEEEEE_______lmn_lmndef_def_______YYYYYYYYYYYYYYYYYYYYY";
    }

    @Override
    public Fleet createFleet() {
        return new Level22Layout(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-22");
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
