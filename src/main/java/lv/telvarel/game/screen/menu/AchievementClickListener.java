/*
 * On click, sets the main menu's pendingRating when the player is not signed in, tracks a UX event
 * and opens the achievements view. MainMenuScreen attaches it to the "star" button.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;

class AchievementClickListener extends ClickListener {
    final MainMenuScreen screen;

    AchievementClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if(!GameApp.getServices().isSignedIn()) {
            // RatingChecker in MainMenuScreen reads this flag later and shows the rating dialog
            // once sign-in succeeds.
            screen.pendingRating = true;
        }
        GameApp.getServices().trackEvent("UX", "AchievementClicked", "");
        GameApp.getServices().showAchievements();
        super.clicked(event, x, y);
    }
}
