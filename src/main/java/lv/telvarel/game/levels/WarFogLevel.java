/*
 * Defines a 3-by-7 board from the same layout string as FirstLevel, names it under the
 * "level-war-fog" key, and supplies a WarFogSetup fleet. Like DestroyBaseLevel, it disables the AI
 * plan PROTECT_BASE.
 */
package lv.telvarel.game.levels;

import java.util.HashSet;
import java.util.Set;
import lv.telvarel.game.ai.BattleAi;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class WarFogLevel extends AbstractBoard {
    
    public WarFogLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Seven rows of three characters make 21, equal to getWidth times getHeight.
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
        return new WarFogSetup(this);
    }
    
    @Override
    public String getName() {
        return Localization.getInstance().getString("level-war-fog");
    }
    
    @Override
    public Set getDisabledPlans() {
        // A fresh set per call keeps one caller's changes to it out of later calls.
        Set set = new HashSet();
        set.add(BattleAi.Plan.PROTECT_BASE);
        return set;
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
