/*
 * Supplies AbstractBoard with a 6-by-7 layout, the only width-6 board here, along with an
 * EasyHoundWaves fleet and a localized name, and turns off the AI's PROTECT_BASE plan.
 */
package lv.telvarel.game.levels2;

import java.util.HashSet;
import java.util.Set;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.ai.BattleAi;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class EasyHoundLevel extends AbstractBoard {

    public EasyHoundLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // 42 characters, equal to 6 × 7.
        return "Y___df_Y______Y______Y______Y_EG___YEE___0";
    }

    @Override
    public Fleet createFleet() {
        return new EasyHoundWaves(this);
    }

    @Override
    public String getName() {
        return GameApp.getInstance().getString("level-easy-hound");
    }

    @Override
    public Set<BattleAi.Plan> getDisabledPlans() {
        // Built fresh on each call and typed as Set<BattleAi.Plan>, where the other overriding
        // levels declare Set<?>.
        Set<BattleAi.Plan> set = new HashSet<BattleAi.Plan>();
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
