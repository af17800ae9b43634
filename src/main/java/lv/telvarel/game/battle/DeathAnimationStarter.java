package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class DeathAnimationStarter implements Runnable {
    final BattleController screen;
    final Unit actor;

    DeathAnimationStarter(BattleController screen, Unit actor) {
        this.screen = screen;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.fireEvent("death", new DeathFinishTask(this));
    }
}
