/*
 * Supplies AbstractBoard with a 5-by-7 layout string, a fleet built by ClutchFigureWaves and a
 * name looked up by key.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class ClutchFigureLevel extends AbstractBoard {

    public ClutchFigureLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Its 35 characters equal getWidth() times getHeight(), 5 × 7.
        return "YkYkYYhYhY_h_h__h_h__h_h__j_j_EEEEE";
    }

    @Override
    public Fleet createFleet() {
        return new ClutchFigureWaves(this);
    }

    @Override
    public String getName() {
        return GameApp.getInstance().getString("level-clutch-figure");
    }

    @Override
    public boolean isPlayable() {
        // The only level here that overrides this, and it reports itself as not playable.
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
