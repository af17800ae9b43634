/*
 * Handler registered for a mine's "attack" event; starts the delayed attack effect.
 */
package lv.telvarel.game.level.unit;

class MineAttackTask implements Runnable {
    final Mine mine;

    MineAttackTask(Mine mine) {
        this.mine = mine;
    }

    @Override
    public void run() {
        mine.playEffect("attack");
    }
}
