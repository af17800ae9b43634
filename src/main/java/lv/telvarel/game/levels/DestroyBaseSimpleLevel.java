/*
 * Defines a 3-by-7 board from a layout string and pairs it with a new DestroyBaseSimpleSetup, in
 * which each side has one battleship entry and one flag. It also overrides getSideLength to return
 * 1.
 */
package lv.telvarel.game.levels;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class DestroyBaseSimpleLevel extends AbstractBoard {
    
    public DestroyBaseSimpleLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Seven rows of three characters make 21, matching getWidth times getHeight.
        return "" +
            "GE_" +
            "_k_" +
            "_h_" +
            "_h_" +
            "_j_" +
            "_0_" +
            "_Y_" +
        "";
    }

    @Override
    public Fleet createFleet() {
        return new DestroyBaseSimpleSetup(this);
    }
    
    @Override
    public String getName() {
        // Uses the same key as DestroyBaseLevel, so both boards show the same name.
        return Localization.getInstance().getString("level-destroy-base");
    }
    
    @Override
    public int getSideLength() {
        return 1;
    }
    
    @Override
    public int getWidth() {
        return 3;
    }
    
    @Override
    public int getHeight() {
        return 7;
    }
    
}
