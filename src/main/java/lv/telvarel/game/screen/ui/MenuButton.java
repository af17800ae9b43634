/*
 * Turns an atlas region and its "-pressed" twin into a touch button that delays its click.
 * touchDown swaps in the pressed image; a touchUp inside the bounds queues a click sound, waits
 * out the rest of a 150 ms minimum press, restores the normal image, then 0.2 s later clears the
 * pressed flag and calls the captured click listener. Click listeners are held aside instead of
 * registered, so this replay is the only way they fire.
 */
package lv.telvarel.game.screen.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;

public class MenuButton extends Image {

    TextureRegionDrawable normalImage;
    private TextureRegionDrawable pressedImage;
    ClickListener clickTarget;

    public MenuButton(String regionName) {
        setScaling(Scaling.fillX);
        normalImage = new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion("buttons", regionName));
        pressedImage = new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion("buttons", regionName + "-pressed"));

        setDrawable(normalImage);
        addListener(new MenuButtonListener());
    }

    @Override
    public boolean addListener(EventListener event) {
        // Only the latest ClickListener is kept, replacing any earlier one, and false is returned
        // since it never joins the listener list.
        if (event instanceof ClickListener) {
            this.clickTarget = (ClickListener) event;
            return false;
        }

        return super.addListener(event);
    }

    /**
     * The release sequence reads normalImage when it runs, so a region changed mid-press takes
     * effect on release.
     */
    public void setButtonRegion(String regionName) {
        this.normalImage = new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion("buttons", regionName));
        this.pressedImage = new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion("buttons", regionName + "-pressed"));

        setDrawable(normalImage);
    }

    class MenuButtonListener extends InputListener {

        final MenuButton menuButton = MenuButton.this;
        boolean pressed;
        private long pressStartTime;

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // While a press is pending, including the delayed release, further touches are
            // refused, so one press gives at most one click.
            if (this.pressed) {
                return false;
            }

            this.pressed = true;
            this.pressStartTime = System.currentTimeMillis();
            MenuButton.this.setDrawable(pressedImage);

            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // A release outside the button cancels the press, so no click is replayed.
            if (MenuButton.this.hit(x, y, true) == null) {
                MenuButton.this.setDrawable(normalImage);
                this.pressed = false;
                return;
            }
            // Example: a release 40 ms after touchDown leaves 110 ms, keeping the pressed image up
            // at least 150 ms; presses over 150 ms clamp to 0.
            long remainingMillis = (long) (150f - (System.currentTimeMillis() - this.pressStartTime));

            if (remainingMillis < 0) {
                remainingMillis = 0;
            }

            float remainingSeconds = remainingMillis / 1000f;

            MenuButton.this.addAction(Actions.sequence(
                    GameApp.instance.getSoundManager().asAction("menu-click"),
                    Actions.delay(remainingSeconds),
                    Actions.run(new ShowNormalRunnable(this)),
                    Actions.delay(0.2f),
                    Actions.run(new ReleaseRunnable(this))
            ));
        }
    }
}
