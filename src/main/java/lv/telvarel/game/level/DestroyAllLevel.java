/*
 * Describes the Destroy All board: 7 by 9, a fixed layout and a name under the key
 * level-destroy-all. Each createFleet call returns a new DestroyAllLevelBuilder, and the mode
 * argument goes straight to AbstractBoard.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class DestroyAllLevel extends AbstractBoard {

    public DestroyAllLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 63 characters, which equals getWidth() × getHeight() = 7 × 9.
        return "EEEGEEEEEEaEEEEEEEEEE_______a_a_a_a_______YYYYYYYYYYaYYYYYY0YYY";
    }

    @Override
    public Fleet createFleet() {
        return new DestroyAllLevelBuilder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-destroy-all");
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 9;
    }
}
