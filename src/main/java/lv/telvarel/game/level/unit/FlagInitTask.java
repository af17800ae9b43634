/*
 * Handler registered for the flag's "death" event; it starts vibration and explosion.
 */
package lv.telvarel.game.level.unit;

class FlagInitTask implements Runnable {
    final Flag flag;

    FlagInitTask(Flag flag) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.startDeath();
    }
}
