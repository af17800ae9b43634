package lv.telvarel.game.battle;

import lv.telvarel.game.level.unit.Unit;

class DeathSequenceStarter implements Runnable {
    final BattleController screen;
    final Unit actor;

    DeathSequenceStarter(BattleController screen, Unit actor) {
        this.screen = screen;
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.fireEvent("death", new DeathSequenceFinisher(this));
    }
}
