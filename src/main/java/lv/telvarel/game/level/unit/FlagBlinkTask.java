/*
 * Delayed step that switches the flag to its first death frame.
 */
package lv.telvarel.game.level.unit;

class FlagBlinkTask implements Runnable {
    final Flag flag;

    FlagBlinkTask(Flag flag) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.showDeathFrame1();
    }
}
