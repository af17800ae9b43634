/*
 * Defines the 7-wide, 10-high Cavity board. It supplies a fixed layout string, a display name
 * looked up in the game's resource bundle, and a CavityLayout fleet.
 */
package lv.telvarel.game.c.c.levels;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class CavityLevel extends AbstractBoard {
    public CavityLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return "EEEVEEEEEV_VEEVV___VVV_____Vk__k__kj__j__jY_____YYY___YYYY)_YYYYYY0YYY";
    }

    /**
     * Builds a new CavityLayout bound to this board on every call, so two calls never share one
     * Fleet object.
     */
    @Override
    public Fleet createFleet() {
        return new CavityLayout(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-cavity");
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
