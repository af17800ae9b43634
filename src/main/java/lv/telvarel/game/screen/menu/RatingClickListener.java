/*
 * On click, sets the main menu's pendingRating when the player is not signed in, tracks a UX event
 * and shows the rating dialog. MainMenuScreen attaches it to the "achieve" button.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;

class RatingClickListener extends ClickListener {
    final MainMenuScreen screen;

    RatingClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if(!GameApp.getServices().isSignedIn()) {
            screen.pendingRating = true;
        }
        GameApp.getServices().trackEvent("UX", "RatingClicked", "");
        GameApp.getServices().showRatingDialog();
        super.clicked(event, x, y);
    }
}
