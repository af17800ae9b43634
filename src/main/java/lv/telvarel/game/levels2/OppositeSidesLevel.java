/*
 * Supplies AbstractBoard with a 5-by-8 layout, an OppositeSidesWaves fleet and a localized name,
 * and turns off the AI's PROTECT_BASE plan, as GuardedPatrolLevel and EasyHoundLevel also do.
 */
package lv.telvarel.game.levels2;

import java.util.HashSet;
import java.util.Set;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.ai.BattleAi;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class OppositeSidesLevel extends AbstractBoard {

    public OppositeSidesLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 40 characters, equal to 5 × 8.
        return "GkEEEBhEEEKjEEE__________YYYkMYYYh)YYYj0";
    }

    @Override
    public Fleet createFleet() {
        return new OppositeSidesWaves(this);
    }

    @Override
    public String getName() {
        return GameApp.getInstance().getString("level-opposite-sides");
    }

    @Override
    public Set<?> getDisabledPlans() {
        // A fresh set on each call, holding exactly one plan.
        Set<BattleAi.Plan> set = new HashSet<BattleAi.Plan>();
        set.add(BattleAi.Plan.PROTECT_BASE);
        return set;
    }

    @Override
    public int getWidth() {
        return 5;
    }

    @Override
    public int getHeight() {
        return 8;
    }
}
