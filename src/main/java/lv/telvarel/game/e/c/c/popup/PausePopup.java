package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.g.a.e;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Pause menu with level select, restart, manual and exactly one skip button. Which skip button
 * appears depends on the stored skip count and on ad availability.
 */
public class PausePopup extends CrossPopup {

    public PausePopup(Board level) {
        c_("pause-popup");
        buildPanel();

        e levels = createButton(MenuBar.create("levels"), GameApp.instance.getBundle().get("level-select"), new ClosePopupListener(this));
        levels.a(panel.m() * 0.01f, panel.n() * 0.42f);
        panel.c(levels);

        e rt = createButton(MenuBar.create("green-replay"), GameApp.instance.getBundle().get("new-game"), new RestartLevelListener(this, level));
        rt.a(panel.m() - levels.m() - panel.m() * 0.01f, panel.n() * 0.42f);
        panel.c(rt);

        e tutorial = createButton(MenuBar.create("tutorial"), GameApp.instance.getBundle().get("manual"), new TutorialListener(this));
        tutorial.a(panel.m() * 0.01f, panel.n() * 0.1f);
        panel.c(tutorial);

        // Skip choice order: stored skips first, then a rewarded video if one is ready and
        // allowed, otherwise the paid option. Only one of the three is ever added.
        if (GameApp.instance.getPreferences().getSkipCount() > 0) {
            e skip = createButton(MenuBar.create("skip"), GameApp.instance.getBundle().format("skip-with-count", GameApp.instance.getPreferences().getSkipCount()), new SkipCountListener(this, level));
            skip.a(panel.m() - tutorial.m() - panel.m() * 0.01f, panel.n() * 0.1f);
            panel.c(skip);
        } else if (GameApp.getServices().isRewardedVideoReady() && GameApp.instance.getPreferences().isRewardedSkipAvailable()) {
            e skip = createButton(MenuBar.create("rewarded"), GameApp.instance.getBundle().get("skip"), new RewardedSkipListener(this, level));
            skip.a(panel.m() - tutorial.m() - panel.m() * 0.01f, panel.n() * 0.1f);
            panel.c(skip);
        } else {
            e skip = createButton(MenuBar.create("cash"), GameApp.instance.getBundle().get("skip"), new MoneySkipListener(this));
            skip.a(panel.m() - tutorial.m() - panel.m() * 0.01f, panel.n() * 0.1f);
            panel.c(skip);
        }

        // Added after all buttons so touches on the "root" actor hide the popup.
        a(new OutsideClickListener(this));
    }

    @Override
    float buildBackground() {
        return Gdx.graphics.getWidth() * 1.0f;
    }
}
