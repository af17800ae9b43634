/*
 * Defines a 5-by-7 board from a layout string, names it under the "level-mine-to-destroy" key,
 * overrides isPlayable to false, and supplies a MineToDestroySetup fleet.
 */
package lv.telvarel.game.levels;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class MineToDestroyLevel extends AbstractBoard {
    
    public MineToDestroyLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Seven rows of five characters make 35, matching getWidth times getHeight; a row of the
        // wrong length changes the total and breaks that match.
        return "" +
            "E_E_E" +
            "_lgn_" +
            "_h_hK" +
            "_h_h_" +
            "Mj_j_" +
            "__a__" +
            "p_Y_Y" +
        "";
    }

    @Override
    public Fleet createFleet() {
        return new MineToDestroySetup(this);
    }
    
    @Override
    public String getName() {
        return Localization.getInstance().getString("level-mine-to-destroy");
    }
    
    @Override
    public boolean isPlayable() {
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
