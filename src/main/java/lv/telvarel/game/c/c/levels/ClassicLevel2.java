/*
 * Defines an 8-wide, 10-high board with a fixed layout string, a name under the bundle key for
 * classic level 2, and a ClassicLayout2 fleet built fresh for each createFleet call.
 */
package lv.telvarel.game.c.c.levels;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class ClassicLevel2 extends AbstractBoard {
    public ClassicLevel2(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return "EEEEEEEEEEEEEEEEEEEEEEEE________ln_ln_lndf_df_df________YYYYYYYYYYYYYYYYYYYYYYYY";
    }

    @Override
    public Fleet createFleet() {
        return new ClassicLayout2(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-classic-2");
    }

    @Override
    public int getWidth() {
        return 8;
    }

    @Override
    public int getHeight() {
        return 10;
    }
}
