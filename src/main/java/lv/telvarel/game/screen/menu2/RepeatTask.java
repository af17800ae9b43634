package lv.telvarel.game.screen.menu2;

import lv.telvarel.game.GameApp;

class RepeatTask implements Runnable {
    final MenuScreen screen;

    RepeatTask(MenuScreen screen) {
                this.screen = screen;
            }

    @Override
    public void run() {
                // One run makes 20 separate incrementDebugCounter() calls, not one larger step.
                for(int i = 0; i< 20; i++)
                    GameApp.instance.getPreferences().incrementDebugCounter();
            }
}
