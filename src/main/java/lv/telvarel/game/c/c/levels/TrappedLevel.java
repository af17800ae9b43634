/*
 * Defines the 5-wide, 7-high Trapped board with a fixed layout string, a bundle-looked-up name and
 * a TrappedLayout fleet, keeping AbstractBoard's playability and AI options.
 */
package lv.telvarel.game.c.c.levels;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class TrappedLevel extends AbstractBoard {
    public TrappedLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return ")aVEGKSVEE_aVVB___________NpN_Y0YYY";
    }

    @Override
    public Fleet createFleet() {
        return new TrappedLayout(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-trapped");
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
