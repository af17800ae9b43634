/*
 * Queues delayed sound actions on units so attack and mine sounds start after a short pause; the
 * sound itself comes from the sound manager as a scene2d action.
 */
package lv.telvarel.game.battle.support;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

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
        unit.addAction(Actions.sequence(Actions.delay(0.6f), GameApp.instance.getSoundManager().asAction(effectName)));
    }

    /**
     * Mine destruction waits only 0.15 seconds, a shorter delay than the attack sound.
     */
    public void playMineDestroyEffect(Unit unit) {
        unit.addAction(Actions.sequence(
                Actions.delay(0.15f),
                GameApp.instance.getSoundManager().asAction("mine-destroy")
        ));
    }
}
