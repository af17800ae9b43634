package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.g.a.c.f;

import lv.telvarel.game.GameApp;

class AchievementClickListener extends f {
    final MainMenuScreen screen;

    AchievementClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        // Not signed in: pendingRating is set so that MainMenuScreen shows the rating dialog after
        // sign-in. Achievements are shown either way.
        if(!GameApp.getServices().isSignedIn()) {
            screen.pendingRating = true;
        }
        GameApp.getServices().trackEvent("UX", "AchievementClicked", "");
        GameApp.getServices().showAchievements();
        super.b(event, x, y);
    }
}
