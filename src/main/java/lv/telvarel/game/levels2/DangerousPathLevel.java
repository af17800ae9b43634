/*
 * Supplies AbstractBoard with a 5-by-8 layout, a DangerousPathWaves fleet and a localized name,
 * and turns off the AI's DESTROY_MINE plan for this level.
 */
package lv.telvarel.game.levels2;

import java.util.HashSet;
import java.util.Set;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.ai.BattleAi;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class DangerousPathLevel extends AbstractBoard {

    public DangerousPathLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 40 characters, equal to 5 × 8.
        return "EEEEEVV_VV__M___k)k__jBj___K__NN_NNYYYYY";
    }

    @Override
    public Fleet createFleet() {
        return new DangerousPathWaves(this);
    }

    @Override
    public String getName() {
        return GameApp.getInstance().getString("level-dangerous-path");
    }

    @Override
    public Set<?> getDisabledPlans() {
        // A new set is built on each call, so a caller that edits it changes nothing for later
        // calls.
        Set<BattleAi.Plan> set = new HashSet<BattleAi.Plan>();
        set.add(BattleAi.Plan.DESTROY_MINE);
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
