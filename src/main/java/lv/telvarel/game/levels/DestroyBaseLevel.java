/*
 * Defines a 6-by-7 board from a layout string and names it under the "level-destroy-base" key. It
 * builds a new DestroyBaseSetup fleet per call and reports the AI plan PROTECT_BASE as disabled
 * for this board.
 */
package lv.telvarel.game.levels;

import java.util.HashSet;
import java.util.Set;
import lv.telvarel.game.ai.BattleAi;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.i18n.Localization;

public class DestroyBaseLevel extends AbstractBoard {
    
    public DestroyBaseLevel(int num) {
        super(num);
    }

    @Override
    protected String layout() {
        // Seven rows of six characters make 42, equal to getWidth times getHeight.
        return "" +
            "_GEEE_" +
            "_KEKE_" +
            "______" +
            "a_bc_a" +
            "______" +
            "_YYYY_" +
            "_YY0Y_" +
        "";
    }
    
    @Override
    public Fleet createFleet() {
        return new DestroyBaseSetup(this);
    }

    @Override
    public String getName() {
        return Localization.getInstance().getString("level-destroy-base");
    }
    
    @Override
    public Set getDisabledPlans() {
        // A new set is built on every call, so a caller that alters the returned set does not
        // change what later calls return.
        Set set = new HashSet();
        set.add(BattleAi.Plan.PROTECT_BASE);
        return set;
    }
    
    @Override
    public int getWidth() {
        return 6;
    }
    
    @Override
    public int getHeight() {
        return 7;
    }
    
}
