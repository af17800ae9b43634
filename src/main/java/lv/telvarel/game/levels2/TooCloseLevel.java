/*
 * Supplies AbstractBoard with a 5-by-7 layout, a TooCloseWaves fleet and a localized name, and
 * overrides nothing else.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class TooCloseLevel extends AbstractBoard {

    public TooCloseLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 35 characters, equal to getWidth() × getHeight() = 5 × 7.
        return "_EEE_aFBFa_FFF_a___a_NMN_aN)Na_Y0Y_";
    }

    @Override
    public Fleet createFleet() {
        return new TooCloseWaves(this);
    }

    @Override
    public String getName() {
        // The name comes from GameApp's singleton string lookup by key.
        return GameApp.getInstance().getString("level-too-close");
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
