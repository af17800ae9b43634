/*
 * Defines a 3-by-7 board from a layout string, names it under the "level-first" key, and overrides
 * isPlayable to false. It supplies a FirstSetup fleet where you get sizes 2 to 4 against revealed
 * opponent sizes 1 to 3.
 */
package lv.telvarel.game.levels;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class FirstLevel extends AbstractBoard {
    
    public FirstLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Seven rows of three characters, 21 in total; the same layout as WarFogLevel.
        return "" +
            "EEE" +
            "___" +
            "___" +
            "a_a" +
            "___" +
            "___" +
            "YYY" +
        "";
    }

    @Override
    public Fleet createFleet() {
        return new FirstSetup(this);
    }
    
    @Override
    public String getName() {
        return Localization.getInstance().getString("level-first");
    }
    
    @Override
    public boolean isPlayable() {
        return false;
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
