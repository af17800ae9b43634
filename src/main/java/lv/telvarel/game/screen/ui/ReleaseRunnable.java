/*
 * Ends a button's release sequence: clears the pressed flag so touches are accepted again, then
 * calls any captured click listener with a null event.
 */
package lv.telvarel.game.screen.ui;

class ReleaseRunnable implements Runnable {
    
    final MenuButton.MenuButtonListener listener;
    
    ReleaseRunnable(MenuButton.MenuButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.pressed = false;

        if (this.listener.menuButton.clickTarget != null) {
            this.listener.menuButton.clickTarget.clicked(null, 0, 0);
        }
    }
}
