/*
 * Builds the in-game pause menu for a Board: level select, restart and manual buttons, plus one
 * skip button whose kind depends on stored skips and rewarded-video state. The buttons sit in a
 * two-by-two grid on the panel. A touch listener on the popup itself hides it when a touch lands
 * on the actor named "root".
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.screen.ui.MenuBar;

public class PausePopup extends CrossPopup {

    public PausePopup(Board level) {
        setName("pause-popup");
        buildFrame();

        Group levels = createButton(MenuBar.create("levels"), GameApp.instance.getBundle().get("level-select"), new ClosePopupListener(this));
        // The left column starts 0.01 of the panel width in; this row's bottom is at 0.42 of the
        // panel height.
        levels.setPosition(panel.getWidth() * 0.01f, panel.getHeight() * 0.42f);
        panel.addActor(levels);

        Group rt = createButton(MenuBar.create("green-replay"), GameApp.instance.getBundle().get("new-game"), new RestartLevelListener(this, level));
        // Mirrors the left button: a 1000-wide panel with a 200-wide button gives x = 1000 - 200 -
        // 10 = 790.
        rt.setPosition(panel.getWidth() - levels.getWidth() - panel.getWidth() * 0.01f, panel.getHeight() * 0.42f);
        panel.addActor(rt);

        Group tutorial = createButton(MenuBar.create("tutorial"), GameApp.instance.getBundle().get("manual"), new TutorialListener(this));
        tutorial.setPosition(panel.getWidth() * 0.01f, panel.getHeight() * 0.1f);
        panel.addActor(tutorial);

        // Skip choice order is stored skips first, then a rewarded video when one is ready and
        // rewarded skips are allowed, and otherwise the cash purchase.
        if (GameApp.instance.getPreferences().getSkipCount() > 0) {
            Group skip = createButton(MenuBar.create("skip"), GameApp.instance.getBundle().format("skip-with-count", GameApp.instance.getPreferences().getSkipCount()), new SkipCountListener(this, level));
            skip.setPosition(panel.getWidth() - tutorial.getWidth() - panel.getWidth() * 0.01f, panel.getHeight() * 0.1f);
            panel.addActor(skip);
        } else if (GameApp.getServices().isRewardedVideoReady() && GameApp.instance.getPreferences().isRewardedSkipAvailable()) {
            Group skip = createButton(MenuBar.create("rewarded"), GameApp.instance.getBundle().get("skip"), new RewardedSkipListener(this, level));
            skip.setPosition(panel.getWidth() - tutorial.getWidth() - panel.getWidth() * 0.01f, panel.getHeight() * 0.1f);
            panel.addActor(skip);
        } else {
            Group skip = createButton(MenuBar.create("cash"), GameApp.instance.getBundle().get("skip"), new MoneySkipListener(this));
            skip.setPosition(panel.getWidth() - tutorial.getWidth() - panel.getWidth() * 0.01f, panel.getHeight() * 0.1f);
            panel.addActor(skip);
        }

        addListener(new OutsideClickListener(this));
    }

    @Override
    float getPanelHeight() {
        return Gdx.graphics.getWidth() * 1.0f;
    }
}
