package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class FadeOutStarter implements Runnable {
    final BattleController screen;
    final Unit actor;

    FadeOutStarter(BattleController screen, Unit actor) {
        this.screen = screen;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.fireEvent("fade-out", new FadeOutFinisher(this));
    }
}
