/*
 * Shows a splash image filling the viewport, queues every atlas and sound named in the internal
 * lists "atlases" and "sounds", then keeps requesting the main menu. splashTexture is built in the
 * constructor and disposed later by DelayedStart, which scheduleStart sets to run after two
 * seconds.
 */
package lv.telvarel.game.screen.splash;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.assets.JsonList;
import lv.telvarel.game.screen.StageGame;

/**
 * Splash screen that queues the atlas and sound assets and then opens the next screen.
 */
public class SplashScreen extends StageGame {

    Texture splashTexture;

    public SplashScreen() {
        super(true);
        splashTexture = new Texture("splash-screen.jpg");
        Image image = new Image(splashTexture);
        // Scaling.fill keeps the aspect ratio while covering the whole world area, so edges may be
        // cropped.
        image.setSize(viewport.getWorldWidth(), viewport.getWorldHeight());
        image.setScaling(Scaling.fill);
        addActor(image);
    }

    @Override
    public void loadAssets() {
        super.loadAssets();

        JsonList atlases = JsonList.getInternal("atlases");
        for (String atlas : atlases.items) {
            GameApp.instance.getAtlasManager().load(atlas);
        }

        JsonList sounds = JsonList.getInternal("sounds");
        for (String sound : sounds.items) {
            GameApp.instance.getSoundManager().load(sound);
        }

        // Repeats without end: OpenMenuTask runs at 2 s, 4 s, 6 s and so on while the stage keeps
        // acting.
        getStage().addAction(Actions.forever(
                  Actions.sequence(
                      Actions.delay(2.0F),
            Actions.run(new OpenMenuTask())
                  )
              )
        );
    }

    @Override
    public void onHide() {
        super.onHide();
        Actions.run(new OpenMenuTask());
    }

    @Override
    public void scheduleStart() {
        // Passes this screen so DelayedStart can reach splashTexture.
        Timer.schedule(new DelayedStart(this), 2.0F);
    }

    /**
     * Its run asks the screen factory for the main menu.
     */
    class OpenMenuTask implements Runnable {
        @Override
        public void run() {
            GameApp.instance.getScreenFactory().showMainMenu();
        }
    }

}
