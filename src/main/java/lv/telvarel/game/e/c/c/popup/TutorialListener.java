package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.tutorial.TutorialScreen;

class TutorialListener extends f {
    final PausePopup popup;

    TutorialListener(PausePopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        // Passes a new TutorialScreen to popup.f().addActor(), then records that the manual was opened.
        popup.f().addActor(new TutorialScreen());
        GameApp.getServices().trackEvent("UX", "OpenedTutorial", "");
    }
}
