/*
 * Supplies AbstractBoard with a 5-by-8 layout, a GuardedPatrolWaves fleet and a name, and turns
 * off the AI's PROTECT_BASE plan.
 */
package lv.telvarel.game.levels2;

import java.util.HashSet;
import java.util.Set;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.ai.BattleAi;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class GuardedPatrolLevel extends AbstractBoard {

    public GuardedPatrolLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 40 characters, equal to 5 × 8.
        return "EEGEE______a_a___________a_a_a_____YY0YY";
    }

    @Override
    public Fleet createFleet() {
        return new GuardedPatrolWaves(this);
    }

    @Override
    public String getName() {
        // Uses the same string key as PatrolLevel, so both levels show the same name.
        return GameApp.getInstance().getString("level-patrol");
    }

    @Override
    public Set<?> getDisabledPlans() {
        // A new set is built on each call.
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
