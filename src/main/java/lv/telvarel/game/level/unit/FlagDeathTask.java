/*
 * Last step of the flag's death chain; it runs the stored "death" callback.
 */
package lv.telvarel.game.level.unit;

class FlagDeathTask implements Runnable {
    final Flag flag;

    FlagDeathTask(Flag flag) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.triggerEvent("death");
    }
}
