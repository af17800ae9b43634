/*
 * Defines a 5-by-6 board from a layout string, names it under the "level-disarm-mine" key, and
 * supplies a new DisarmMineSetup fleet each time createFleet is called.
 */
package lv.telvarel.game.levels;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class DisarmMineLevel extends AbstractBoard {
    
    public DisarmMineLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Six rows of five characters make 30, equal to getWidth times getHeight, so the string
        // and both dimensions must change together.
        return "" +
            "E_G_E" +
            "KaKaK" +
            "_____" +
            "_____" +
            "_YYY_" +
            "YY0YY" +
        "";
    }

    @Override
    public Fleet createFleet() {
        return new DisarmMineSetup(this);
    }
    
    @Override
    public String getName() {
        return Localization.getInstance().getString("level-disarm-mine");
    }
    
    @Override
    public int getWidth() {
        return 5;
    }
    
    @Override
    public int getHeight() {
        return 6;
    }
    
}
