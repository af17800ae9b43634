package lv.telvarel.game.battle.support;

import com.badlogic.gdx.g.a.a.a_2;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.level.unit.Unit;

public class ShipEffects {
    public void playAttackEffect(Unit unit) {
        String effectName = "ship-attack";
        // type 10 is the cruiser
        if (unit.getBaseCost() == 10) {
            effectName = "cruiser-attack";
        }
        // play the effect after 0.6 seconds
        unit.addAction(a_2.a(a_2.d(0.6f), GameApp.instance.getSoundManager().asAction(effectName)));
    }

    public void playMineDestroyEffect(Unit unit) {
        unit.addAction(a_2.a(
                a_2.d(0.15f),
                GameApp.instance.getSoundManager().asAction("mine-destroy")
        ));
    }
}
