/*
 * Supplies AbstractBoard with a 5-by-7 layout, a PatrolWaves fleet and a localized name, and
 * overrides getSideLength.
 */
package lv.telvarel.game.levels2;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class PatrolLevel extends AbstractBoard {

    public PatrolLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 35 characters, equal to 5 × 7.
        return "bcGkE___h__aKdc_____bcKa_Y____0bggc";
    }

    @Override
    public Fleet createFleet() {
        return new PatrolWaves(this);
    }

    @Override
    public String getName() {
        // Shares this key with GuardedPatrolLevel.
        return GameApp.getInstance().getString("level-patrol");
    }

    @Override
    public int getSideLength() {
        // The only level here that overrides getSideLength.
        return 1;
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
