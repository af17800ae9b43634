/*
 * Final step of the mine death chain; fires the mine's stored "death" callback through the
 * explosion task.
 */
package lv.telvarel.game.level.unit;

class MineDeathEndTask implements Runnable {
    final MineExplosionTask task;

    MineDeathEndTask(MineExplosionTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.mine.triggerEvent("death");
    }
}
