package lv.telvarel.game.screen.ui;

import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.c.f;
import com.badlogic.gdx.g.a.c.r;
import com.badlogic.gdx.g.a.d_2;
import com.badlogic.gdx.g.a.g;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;

public class MenuButton extends e {

    r normalImage;
    private r pressedImage;
    f clickTarget;

    /**
     * Expects both regionName and regionName + "-pressed" in the "buttons" atlas.
     */
    public MenuButton(String regionName) {
        a(af.fillX);
        normalImage = new r(GameApp.instance.getAtlasManager().getRegion("buttons", regionName));
        pressedImage = new r(GameApp.instance.getAtlasManager().getRegion("buttons", regionName + "-pressed"));

        a(normalImage);
        a(new MenuButtonListener());
    }

    /**
     * Events of type f are kept as clickTarget and return false without reaching super; a later
     * one replaces the earlier.
     */
    @Override
    public boolean a(d_2 event) {
        if (event instanceof f) {
            this.clickTarget = (f) event;
            return false;
        }

        return super.a(event);
    }

    /**
     * Shows the new normal image at once, even in the middle of a press.
     */
    public void setButtonRegion(String regionName) {
        this.normalImage = new r(GameApp.instance.getAtlasManager().getRegion("buttons", regionName));
        this.pressedImage = new r(GameApp.instance.getAtlasManager().getRegion("buttons", regionName + "-pressed"));

        a(normalImage);
    }

    class MenuButtonListener extends g {

        final MenuButton menuButton = MenuButton.this;
        boolean pressed;
        private long pressStartTime;

        @Override
        public boolean a(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
            // Further presses are ignored until ReleaseRunnable clears the flag, including during
            // the release delays.
            if (this.pressed) {
                return false;
            }

            this.pressed = true;
            this.pressStartTime = System.currentTimeMillis();
            MenuButton.this.a(pressedImage);

            return true;
        }

        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
            // A release outside the button cancels the press, so no click is replayed.
            if (MenuButton.this.a(x, y, true) == null) {
                MenuButton.this.a(normalImage);
                this.pressed = false;
                return;
            }
            // Remainder of a 150 ms minimum press: released after 40 ms gives 110, after 200 ms
            // gives -50, clamped to 0 below.
            long timeSinceButtonPress = (long) (150f - (System.currentTimeMillis() - this.pressStartTime));

            if (timeSinceButtonPress < 0) {
                timeSinceButtonPress = 0;
            }

            float sustainedSeconds = timeSinceButtonPress / 1000f;

            // The order is fixed: click sound, the remaining delay in seconds, the normal image, a
            // further 0.2, then the release.
            MenuButton.this.a(a_2.a(
                    GameApp.instance.getSoundManager().asAction("menu-click"),
                    a_2.d(sustainedSeconds),
                    a_2.a(new ShowNormalRunnable(this)),
                    a_2.d(0.2f),
                    a_2.a(new ReleaseRunnable(this))
            ));
        }
    }
}
