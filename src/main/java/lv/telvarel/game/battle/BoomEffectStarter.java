/*
 * First step of the boom chain: fires the unit's boom event with a BoomDeathStarter as its
 * Runnable, and the controller and actor stored here are what the later death and removal steps
 * read.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class BoomEffectStarter implements Runnable {
    final BattleController controller;
    final Unit actor;

    BoomEffectStarter(BattleController controller, Unit actor) {
        this.controller = controller;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.fireEvent("boom", new BoomDeathStarter(this));
    }
}
