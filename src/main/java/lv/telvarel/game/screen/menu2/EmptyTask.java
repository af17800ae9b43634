/*
 * Runnable for a MenuScreen key binding whose run method does nothing when invoked.
 */
package lv.telvarel.game.screen.menu2;

class EmptyTask implements Runnable {
    final MenuScreen screen;

    EmptyTask(MenuScreen screen) {
                this.screen = screen;
            }

    @Override
    public void run() {
            }
}
