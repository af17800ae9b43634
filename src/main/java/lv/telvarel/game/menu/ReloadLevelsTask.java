/*
 * Stage action step that moves the level screen's pager forward one page through its levelGrid
 * field; animatePageChange runs it as its first step.
 */
package lv.telvarel.game.menu;

class ReloadLevelsTask implements Runnable {
    final LevelSelectScreen screen;

    ReloadLevelsTask(LevelSelectScreen screen) {this.screen = screen;}

    @Override
    public void run() {
        screen.levelGrid.nextPage();
    }
}
