/*
 * Fires the unit's fade-out event with a FadeOutFinisher as its Runnable; removal and the counter
 * refresh happen only when that finisher runs, not here.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class FadeOutStarter implements Runnable {
    final BattleController controller;
    final Unit actor;

    FadeOutStarter(BattleController controller, Unit actor) {
        this.controller = controller;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.fireEvent("fade-out", new FadeOutFinisher(this));
    }
}
