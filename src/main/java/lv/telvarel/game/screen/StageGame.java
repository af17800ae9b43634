package lv.telvarel.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.g.a.g;
import com.badlogic.gdx.g.a.i;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.d_2;
import com.badlogic.gdx.utils.c.e;

import lv.telvarel.game.ActionCallback;
import lv.telvarel.game.GameApp;

/**
 * Every instance owns one stage and routes the back and escape keys to onBackPressed.
 */
public class StageGame extends p implements ActionCallback {

    protected i stage;

    /**
     * The stage's viewport; subclasses size their full-screen actors from it.
     */
    protected e viewport;

    public StageGame(e viewport) {
        stage = new i((com.badlogic.gdx.utils.viewport.Viewport) viewport, GameApp.instance.getBatch());
        stage.a(new BackKeyListener());
        this.viewport = viewport;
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
        viewport = (e) stage.getViewport();
    }

    @Override
    public void a() {
        Gdx.input.setInputProcessor(stage);
        loadAssets();
        onShow();
        scheduleStart();
    }

    @Override
    public void hide() {
        onHide();
    }

    /**
     * Loads what the screen needs before it is first drawn; nothing here.
     */
    public void loadAssets() {
    }

    /**
     * Runs each time the screen is shown, after loadAssets(); nothing here.
     */
    public void onShow() {
    }

    /**
     * Runs last when the screen is shown, to schedule timed work; nothing here.
     */
    public void scheduleStart() {
    }

    /**
     * Runs when another screen replaces this one; nothing here.
     */
    public void onHide() {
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
        stage.h().update(width, height, true);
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

    /**
     * Adds the actor to this screen's stage; LevelView screens show their hud and popups this way.
     */
    public void addActor(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        stage.addActor(actor);
    }

    /**
     * Shows this screen; GameApp runs it as the pending callback.
     */
    @Override
    public void run() {
        GameApp.instance.setScreen(this);
    }

    public class BackKeyListener extends g {

        @Override
        public boolean a(f event, int keycode) {
            // back and escape key codes
            switch (keycode) {
                case 4:
                case com.badlogic.gdx.Input.Keys.ESCAPE:
                    StageGame.this.onBackPressed();
                    // Only these two codes are consumed; every other key returns false.
                    return true;
                default:
                    return false;
            }
        }
    }
}
