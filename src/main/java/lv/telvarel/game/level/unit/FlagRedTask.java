/*
 * Delayed step that shows the flag's second death frame and schedules the end.
 */
package lv.telvarel.game.level.unit;

class FlagRedTask implements Runnable {
    final Flag flag;

    FlagRedTask(Flag flag) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.showDeathFrame2();
    }
}
