/*
 * Removes the unit held by its DeathSequenceStarter and refreshes the player view counters, with
 * no flag check, unlike DeathFinishTask.
 */
package lv.telvarel.game.battle;

class DeathSequenceFinisher implements Runnable {
    final DeathSequenceStarter starter;

    DeathSequenceFinisher(DeathSequenceStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.actor.remove();
        starter.controller.getPlayerView().updateCounters();
    }
}
