/*
 * Describes board 20: 7 by 11, a fixed layout and a name under the key level-20. Each createFleet
 * call returns a new Level20Builder, and the mode argument passes unchanged to AbstractBoard.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class Level20 extends AbstractBoard {

    public Level20(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 77 characters, which equals getWidth() × getHeight() = 7 × 11.
        return "EEEEEEEEEEEEEEVVVVVVVk_lmn_kh_def_hh_____hh_lmn_hj_def_jNNNNNNNYYYYYYYYYYYYYY";
    }

    @Override
    public Fleet createFleet() {
        return new Level20Builder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-20");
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
