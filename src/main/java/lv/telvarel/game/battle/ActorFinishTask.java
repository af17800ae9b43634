/*
 * Runnable that removes one battle unit and then refreshes the player view's counters, so both
 * steps always happen together when it runs.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class ActorFinishTask implements Runnable {
    final BattleController controller;
    final Unit actor;

    ActorFinishTask(BattleController controller, Unit actor) {
        this.controller = controller;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.remove();
        controller.getPlayerView().updateCounters();
    }
}
