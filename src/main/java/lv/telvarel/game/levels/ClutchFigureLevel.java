/*
 * Describes a 5-by-7 board whose cells come from one layout string, names it under the
 * "level-clutch-figure" key, and supplies a fresh ClutchFigureSetup fleet bound to this board on
 * each createFleet call.
 */
package lv.telvarel.game.levels;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class ClutchFigureLevel extends AbstractBoard {
    
    public ClutchFigureLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Written as seven rows of five characters, 35 in total, which equals getWidth times
        // getHeight; a row of the wrong length breaks that match.
        return "" +
            "_kYk_" +
            "_h_h_" +
            "_h_h_" +
            "_h_h_" +
            "_h_h_" +
            "_jEj_" +
            "_____" +
        "";
    }

    @Override
    public Fleet createFleet() {
        return new ClutchFigureSetup(this);
    }
    
    @Override
    public String getName() {
        return Localization.getInstance().getString("level-clutch-figure");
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
