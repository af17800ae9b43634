/*
 * Describes board 24: 7 by 9, a fixed layout and a name under the key level-24. Each createFleet
 * call returns a new Level24Builder, and mode passes unchanged to AbstractBoard.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class Level24 extends AbstractBoard {

    public Level24(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 63 characters, which equals getWidth() × getHeight() = 7 × 9.
        return "EEEEEEEEEEEEEEVVVVVVVVVVVVVV_bgggc_NNNNNNNNNNNNNNYYYYYYYYYYYYYY";
    }

    @Override
    public Fleet createFleet() {
        return new Level24Builder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-24");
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
