package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class BoomEffectStarter implements Runnable {
    final BattleController screen;
    final Unit actor;

    BoomEffectStarter(BattleController screen, Unit actor) {
        this.screen = screen;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.fireEvent("boom", new BoomDeathStarter(this));
    }
}
