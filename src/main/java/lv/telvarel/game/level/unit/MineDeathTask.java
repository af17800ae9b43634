/*
 * Handler registered for a mine's "death" event; plays the explosion effect.
 */
package lv.telvarel.game.level.unit;

class MineDeathTask implements Runnable {
    final Mine mine;

    MineDeathTask(Mine mine) {
        this.mine = mine;
    }

    @Override
    public void run() {
        mine.playEffect("death");
    }
}
