package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.g.a.c.f;

import lv.telvarel.game.GameApp;

class RatingClickListener extends f {
    final MainMenuScreen screen;

    RatingClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        // Same sign-in rule as AchievementClickListener: pendingRating is set when signed out, and
        // the dialog is still requested right away.
        if(!GameApp.getServices().isSignedIn()) {
            screen.pendingRating = true;
        }
        GameApp.getServices().trackEvent("UX", "RatingClicked", "");
        GameApp.getServices().showRatingDialog();
        super.b(event, x, y);
    }
}
