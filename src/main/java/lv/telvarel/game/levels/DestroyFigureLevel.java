/*
 * Defines a 5-by-5 board from a layout string and names it under the "level-destroy-figure" key.
 * It supplies a DestroyFigureSetup fleet in which each side's single entry is revealed, and
 * overrides isPlayable to false.
 */
package lv.telvarel.game.levels;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class DestroyFigureLevel extends AbstractBoard {
    
    public DestroyFigureLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Five rows of five characters make 25, matching getWidth times getHeight.
        return "" +
            "_kEk_" +
            "_h_h_" +
            "_h_h_" +
            "_h_h_" +
            "_jYj_" +
        "";
    }

    @Override
    public Fleet createFleet() {
        return new DestroyFigureSetup(this);
    }
    
    @Override
    public String getName() {
        return Localization.getInstance().getString("level-destroy-figure");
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
        return 5;
    }
    
}
