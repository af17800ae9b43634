/*
 * Supplies AbstractBoard with a 5-by-8 layout, a SawWaves fleet and a name from the app's string
 * lookup, keeping every other base default.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class SawLevel extends AbstractBoard {

    public SawLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 40 characters, equal to 5 × 8.
        return "bcEEEEEEGaa_______bcbc_______aa0YYYYYYbc";
    }

    @Override
    public Fleet createFleet() {
        return new SawWaves(this);
    }

    @Override
    public String getName() {
        return GameApp.getInstance().getString("level-saw");
    }

    @Override
    public int getWidth() {
        return 5;
    }

    @Override
    public int getHeight() {
        return 8;
    }
}
