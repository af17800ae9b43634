/*
 * Describes the Surrounded board: 6 by 8, a fixed layout and a name under the key
 * level-surrounded. Each createFleet call returns a new SurroundedLevelBuilder, and mode passes
 * unchanged to AbstractBoard.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class SurroundedLevel extends AbstractBoard {

    public SurroundedLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 48 characters, which equals getWidth() × getHeight() = 6 × 8.
        return "EEEEEEVVVVVV_______a__a_______NNNNNNVYYYYVVVYYVV";
    }

    @Override
    public Fleet createFleet() {
        return new SurroundedLevelBuilder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-surrounded");
    }

    @Override
    public int getWidth() {
        return 6;
    }

    @Override
    public int getHeight() {
        return 8;
    }
}
