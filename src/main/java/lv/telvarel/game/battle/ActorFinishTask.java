package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class ActorFinishTask implements Runnable {
    final BattleController screen;
    final Unit actor;

    ActorFinishTask(BattleController screen, Unit actor) {
        this.screen = screen;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.remove();
        screen.getPlayerView().updateCounters();
    }
}
