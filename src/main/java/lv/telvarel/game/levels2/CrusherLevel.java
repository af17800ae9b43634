/*
 * Supplies AbstractBoard with a 5-by-7 layout, a CrusherWaves fleet and a name looked up by key,
 * and overrides nothing else.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class CrusherLevel extends AbstractBoard {

    public CrusherLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 35 characters, equal to 5 × 7.
        return "EEEEEVVVVVVVVVVVVVVV_______M___Y0Y_";
    }

    @Override
    public Fleet createFleet() {
        return new CrusherWaves(this);
    }

    @Override
    public String getName() {
        return GameApp.getInstance().getString("level-crusher");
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
