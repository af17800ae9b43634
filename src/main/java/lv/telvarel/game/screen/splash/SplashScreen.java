package lv.telvarel.game.screen.splash;

import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.utils.af;
import com.badlogic.gdx.utils.aq;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.assets.JsonList;
import lv.telvarel.game.screen.StageGame;

/**
 * Splash screen that queues the atlas and sound assets and then opens the next screen.
 */
public class SplashScreen extends StageGame {

    /**
     * Package-visible rather than private because DelayedStart reads it from the same package.
     */
    o splashImage;

    public SplashScreen() {
        super(true);
        splashImage = new o("splash-screen.jpg");
        e image = new e(splashImage);
        image.c(viewport.i(), viewport.j());
        image.a(af.fill);
        addActor(image);
    }

    @Override
    public void loadAssets() {
        // The base class queues its assets before the lists below.
        super.loadAssets();

        // Every name in the "atlases" and "sounds" lists is queued in list order; an empty list
        // queues nothing.
        JsonList atlases = JsonList.getInternal("atlases");
        for (String atlas : atlases.items) {
            GameApp.instance.getAtlasManager().load(atlas);
        }

        JsonList sounds = JsonList.getInternal("sounds");
        for (String sound : sounds.items) {
            GameApp.instance.getSoundManager().load(sound);
        }

        // The menu is opened from this stage action, which is added after all loads are queued.
        getStage().a(com.badlogic.gdx.g.a.a.a_2.b(
                  com.badlogic.gdx.g.a.a.a_2.a(
                      com.badlogic.gdx.g.a.a.a_2.d(2.0F),
            com.badlogic.gdx.g.a.a.a_2.a(new OpenMenuTask())
                  )
              )
        );
    }

    @Override
    public void onHide() {
        super.onHide();
        com.badlogic.gdx.g.a.a.a_2.a(new OpenMenuTask());
    }

    @Override
    public void scheduleStart() {
        // Passes this screen so DelayedStart can reach splashImage.
        aq.b(new DelayedStart(this), 2.0F);
    }

    /**
     * Holds no screen state; it reaches the menu through the GameApp singleton.
     */
    class OpenMenuTask implements Runnable {
        @Override
        public void run() {
            GameApp.instance.getScreenFactory().showMainMenu();
        }
    }

}
