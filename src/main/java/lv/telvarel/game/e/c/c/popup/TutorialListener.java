package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.tutorial.TutorialScreen;

class TutorialListener extends ClickListener {
    final PausePopup popup;

    TutorialListener(PausePopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes a new TutorialScreen to popup.getStage().addActor(), then records that the manual was opened.
        popup.getStage().addActor(new TutorialScreen());
        GameApp.getServices().trackEvent("UX", "OpenedTutorial", "");
    }
}
