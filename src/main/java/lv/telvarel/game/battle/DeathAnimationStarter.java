/*
 * Fires the unit's death event with a DeathFinishTask as its Runnable; the unit and controller
 * stored here are what that task reads when it runs.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class DeathAnimationStarter implements Runnable {
    final BattleController controller;
    final Unit actor;

    DeathAnimationStarter(BattleController controller, Unit actor) {
        this.controller = controller;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.fireEvent("death", new DeathFinishTask(this));
    }
}
