package lv.telvarel.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.g.a.g;
import com.badlogic.gdx.g.a.i;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.d_2;
import com.badlogic.gdx.utils.c.e;

import lv.telvarel.game.GameApp;

/**
 * Every instance owns one stage and routes the back and escape keys to onBackPressed.
 */
public class StageGame extends p {

    protected i stage;

    public StageGame(e viewport) {
        stage = new i(viewport, GameApp.instance.getBatch());
        stage.a(new BackKeyListener());
    }
    
    /**
     * When not full screen, a fixed 480 by 720 viewport is used whatever the display size.
     */
    public StageGame(boolean isFullScreen) {
        if(isFullScreen) {
            stage = new i(new d_2(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), GameApp.instance.getBatch());
        }
        else {
            stage = new i(new com.badlogic.gdx.utils.c.a_2(480, 720), GameApp.instance.getBatch());
        }
        // Both constructors attach the listener, so back handling works however the screen was
        // built.
        stage.a(new BackKeyListener());
    }

    @Override
    public void a() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void a(float delta) {
        Gdx.gl.glClearColor(0f, .52f, .87f, 1);
        // color buffer bit
        Gdx.gl.glClear(16384);

        stage.a(delta);
        stage.a();
    }

    @Override
    public void a(int width, int height) {
        stage.h().a(width, height, true);
    }

    public void onMatchStart(b_2 screen) {
        stage.b(screen);
    }

    /**
     * Does nothing here; subclasses override it to react to back or escape.
     */
    public void onBackPressed() {
    }

    public i getStage() {
        return stage;
    }

    public class BackKeyListener extends g {

        @Override
        public boolean a(f event, int keycode) {
            // back and escape key codes
            switch (keycode) {
                case 4:
                case 131:
                    StageGame.this.onBackPressed();
                    // Only these two codes are consumed; every other key returns false.
                    return true;
                default:
                    return false;
            }
        }
    }
}
