/*
 * Describes the Big Pyramid board: an 8 by 12 size, a fixed layout string and a name under the key
 * level-big-pyramid. Each createFleet call returns a new BigPyramidLevelBuilder bound to this
 * level. The mode argument is passed unchanged to AbstractBoard.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class BigPyramidLevel extends AbstractBoard {

    public BigPyramidLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 96 characters, which equals getWidth() × getHeight() = 8 × 12.
        return "VVEEEEVVVVEEEEVV_VVVVVV___VVVV_____VV___k_k__k_kj_j__j_j___YY_____YYYY___YYYYYY_YYYYYYYYYYYYYYYY";
    }

    @Override
    public Fleet createFleet() {
        return new BigPyramidLevelBuilder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-big-pyramid");
    }

    @Override
    public int getWidth() {
        return 8;
    }

    @Override
    public int getHeight() {
        return 12;
    }
}
