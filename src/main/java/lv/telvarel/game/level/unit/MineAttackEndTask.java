/*
 * Ends the mine attack effect by firing the stored "attack" callback.
 */
package lv.telvarel.game.level.unit;

class MineAttackEndTask implements Runnable {
    final Mine mine;

    MineAttackEndTask(Mine mine) {
        this.mine = mine;
    }

    @Override
    public void run() {
        mine.triggerEvent("attack");
    }
}
