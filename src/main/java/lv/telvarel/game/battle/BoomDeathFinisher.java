/*
 * Last step of the boom chain: it reaches the unit and controller back through BoomDeathStarter
 * and BoomEffectStarter, removes the unit, then refreshes counters.
 */
package lv.telvarel.game.battle;

class BoomDeathFinisher implements Runnable {
    final BoomDeathStarter starter;

    BoomDeathFinisher(BoomDeathStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.starter.actor.remove();
        starter.starter.controller.getPlayerView().updateCounters();
    }
}
