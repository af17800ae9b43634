/*
 * Removes the unit held by its FadeOutStarter and refreshes counters; it is the Runnable handed
 * along with the fade-out event.
 */
package lv.telvarel.game.battle;

class FadeOutFinisher implements Runnable {
    final FadeOutStarter starter;

    FadeOutFinisher(FadeOutStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.actor.remove();
        starter.controller.getPlayerView().updateCounters();
    }
}
