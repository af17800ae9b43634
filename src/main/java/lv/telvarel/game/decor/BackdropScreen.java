package lv.telvarel.game.decor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.g;
import com.badlogic.gdx.g.a.c.s;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.c.c_2;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.screen.menu.MainMenuScreen;

public class BackdropScreen extends StageGame {
    /**
     * Twice Gdx.graphics.getHeight(), fixed once when the class loads; later changes to b() do not update
     * it.
     */
    public static final float worldHeight = Gdx.graphics.getHeight() * 2f;
    private g stage3;
    private e world;

    public BackdropScreen() {
        // A new c_2 is passed to the superclass for this screen.
        super(new c_2());
        setupWorld();
        buildBackground();
    }

    private void setupWorld() {
        world = new e();
        world.c(Gdx.graphics.getWidth(), worldHeight);
        stage3 = new g(world);
        stage3.c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage3.f(false);
        stage3.d(false);
        stage3.c(false, false);
        stage3.b(true, false);
        addActor(stage3);
    }

    private void buildBackground() {
        // Decor goes first because adjustHeight resizes world, and the tiled back must take
        // world's final size.
        DecorLayout.layoutDecor(world);
        s tileDrawable = new s(GameApp.instance.getAtlasManager().getRegion("tiles", "water-tile"));
        com.badlogic.gdx.g.a.b.e back = new com.badlogic.gdx.g.a.b.e(tileDrawable);
        back.c(world.m(), world.n());
        world.c(back);
        back.B();
    }

    private void renderFrame() {
        stage3.S();
        stage3.p(1f);
        stage3.X();
    }

    @Override
    public void onShow() {
        super.onShow();

        renderFrame();
    }

    @Override
    public void onBackPressed() {
        // Each back press queues a new MainMenuScreen.
        GameApp.instance.setPendingCallback(new MainMenuScreen());
    }
}
