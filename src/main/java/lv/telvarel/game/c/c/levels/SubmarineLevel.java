/*
 * Defines a 5-wide, 7-high board that reports itself as not playable, with a fixed layout string,
 * a bundle-looked-up name and a SubmarineLayout fleet built on each createFleet call.
 */
package lv.telvarel.game.c.c.levels;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class SubmarineLevel extends AbstractBoard {
    public SubmarineLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return "EkEkEEjEjE_______a_______YkYkYYjYjY";
    }

    @Override
    public Fleet createFleet() {
        return new SubmarineLayout(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-submarine");
    }

    /**
     * Always false. Unlike Level19, this board does not override the AI options, so
     * AbstractBoard's are used.
     */
    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public int getWidth() {
        return 5;
    }

    @Override
    public int getHeight() {
        return 7;
    }
}
