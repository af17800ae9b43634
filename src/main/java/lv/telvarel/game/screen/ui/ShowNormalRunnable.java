/*
 * Restores a button's current normal image midway through its release, before the delayed click
 * fires.
 */
package lv.telvarel.game.screen.ui;

class ShowNormalRunnable implements Runnable {
    
    final MenuButton.MenuButtonListener listener;
    
    ShowNormalRunnable(MenuButton.MenuButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.menuButton.setDrawable(listener.menuButton.normalImage);
    }
}
