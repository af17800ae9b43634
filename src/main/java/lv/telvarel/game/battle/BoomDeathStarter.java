/*
 * Middle step of the boom chain: fires the unit's death event, handing it a BoomDeathFinisher that
 * reads its state back through this object.
 */
package lv.telvarel.game.battle;

class BoomDeathStarter implements Runnable {
    final BoomEffectStarter starter;

    BoomDeathStarter(BoomEffectStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.actor.fireEvent("death", new BoomDeathFinisher(this));
    }
}
