/*
 * Describes the Outside board: 7 by 11, a fixed layout and a name under the key level-outside.
 * Each createFleet call returns a new OutsideLevelBuilder, whose fleet lists differ between the
 * sides. The mode argument passes unchanged to AbstractBoard.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class OutsideLevel extends AbstractBoard {

    public OutsideLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 77 characters, which equals getWidth() × getHeight() = 7 × 11.
        return "NNNNNNNY_____YY_EEE_YY_EEE_YY_EEE_YY_VEV_YY_VVV_YY_VVV_YY_VVV_YY_____YYYNNNYY";
    }

    @Override
    public Fleet createFleet() {
        return new OutsideLevelBuilder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-outside");
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 11;
    }
}
