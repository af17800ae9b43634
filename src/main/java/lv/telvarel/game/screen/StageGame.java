package lv.telvarel.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import lv.telvarel.game.ActionCallback;
import lv.telvarel.game.GameApp;

/**
 * Every instance owns one stage and routes the back and escape keys to onBackPressed.
 */
public class StageGame extends ScreenAdapter implements ActionCallback {

    protected Stage stage;

    /**
     * The stage's viewport; subclasses size their full-screen actors from it.
     */
    protected Viewport viewport;

    public StageGame(Viewport viewport) {
        stage = new Stage(viewport, GameApp.instance.getBatch());
        stage.addListener(new BackKeyListener());
        this.viewport = viewport;
    }
    
    /**
     * When not full screen, a fixed 480 by 720 viewport is used whatever the display size.
     */
    public StageGame(boolean isFullScreen) {
        if(isFullScreen) {
            stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), GameApp.instance.getBatch());
        }
        else {
            stage = new Stage(new ExtendViewport(480, 720), GameApp.instance.getBatch());
        }
        // Both constructors attach the listener, so back handling works however the screen was
        // built.
        stage.addListener(new BackKeyListener());
        viewport = stage.getViewport();
    }

    @Override
    public void show() {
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
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, .52f, .87f, 1);
        // color buffer bit
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    public void showActor(Actor actor) {
        stage.addActor(actor);
    }

    /**
     * Does nothing here; subclasses override it to react to back or escape.
     */
    public void onBackPressed() {
    }

    public Stage getStage() {
        return stage;
    }

    /**
     * Adds the actor to this screen's stage; LevelView screens show their hud and popups this way.
     */
    public void addActor(Actor actor) {
        stage.addActor(actor);
    }

    /**
     * Shows this screen; GameApp runs it as the pending callback.
     */
    @Override
    public void run() {
        GameApp.instance.setScreen(this);
    }

    public class BackKeyListener extends InputListener {

        @Override
        public boolean keyDown(InputEvent event, int keycode) {
            // back and escape key codes
            switch (keycode) {
                case com.badlogic.gdx.Input.Keys.BACK:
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
