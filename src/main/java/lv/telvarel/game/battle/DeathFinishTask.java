package lv.telvarel.game.battle;

class DeathFinishTask implements Runnable {
    final DeathAnimationStarter starter;

    DeathFinishTask(DeathAnimationStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        if (!starter.actor.isAttackable()) {
            starter.actor.remove();
        }
        starter.screen.getPlayerView().updateCounters();
    }
}
