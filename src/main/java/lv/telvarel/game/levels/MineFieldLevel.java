/*
 * Defines a 5-by-7 board from a layout string, names it under the "level-mine-field" key, and
 * supplies a new MineFieldSetup fleet. Among these setups, it is the only one that gives both
 * sides minesweepers.
 */
package lv.telvarel.game.levels;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class MineFieldLevel extends AbstractBoard {
    
    public MineFieldLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Seven rows of five characters make 35, equal to getWidth times getHeight.
        return "" +
            "EEGEE" +
            "_KVK_" +
            "_____" +
            "__K__" +
            "_____" +
            "_NMN_" +
            "YY0YY" +
        "";
    }

    @Override
    public Fleet createFleet() {
        return new MineFieldSetup(this);
    }
    
    @Override
    public String getName() {
        return Localization.getInstance().getString("level-mine-field");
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
