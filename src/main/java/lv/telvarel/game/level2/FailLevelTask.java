/*
 * Bound to key E; prints a message and clears the collection returned by getShipsOf(Side.YOU).
 */
package lv.telvarel.game.level2;

import lv.telvarel.game.battle2.Side;

class FailLevelTask implements Runnable {
    final LevelScreen screen;

    FailLevelTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        System.out.println("Fail!");
        screen.session.getBoard().getBoard().getShipsOf(Side.YOU).clear();
    }
}
