/*
 * Hides the mine's base image almost at once and fades its background over 0.2 s. It then adds an
 * after-death image that fades over 0.3 s, waits 1 s and ends the death chain.
 */
package lv.telvarel.game.level.unit;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class MineExplosionTask implements Runnable {
    final Mine mine;

    MineExplosionTask(Mine mine) {
        this.mine = mine;
    }

    @Override
    public void run() {
        mine.baseImage.addAction(Actions.fadeOut(0.01f));
        mine.background.addAction(Actions.fadeOut(0.2f));

        mine.addImage("mine", "after-death").addAction(Actions.sequence(Actions.fadeOut(0.3f),
                Actions.delay(1f),
                Actions.run(new MineDeathEndTask(this))));
    }
}
