/*
 * Ends the plain death sequence: the unit is removed only if it is not flagged, and the counters
 * are refreshed either way, so flagged units stay but are still counted afresh.
 */
package lv.telvarel.game.battle;

class DeathFinishTask implements Runnable {
    final DeathAnimationStarter starter;

    DeathFinishTask(DeathAnimationStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        if (!starter.actor.isFlag()) {
            starter.actor.remove();
        }
        starter.controller.getPlayerView().updateCounters();
    }
}
