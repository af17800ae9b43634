package lv.telvarel.game;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

import org.junit.After;
import org.junit.Test;
import org.mockito.ArgumentMatchers;
import org.mockito.Mockito;
import org.mockito.stubbing.Answer;

import lv.telvarel.game.screen.splash.SplashScreen;

public class GameAppStartTest {

    private Graphics graphics;

    @After
    public void tearDown() {
        if (graphics != null) Gdx.graphics = graphics;
    }

    @Test
    public void createShowsTheSplashScreen() {
        GdxTestSupport.init();
        // The mocked GL answers that shaders compile and link, so the SpriteBatch can be made.
        Answer<Void> statusOk = inv -> {
            int name = inv.getArgument(1);
            ((IntBuffer) inv.getArgument(2)).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        Mockito.doAnswer(statusOk).when(Gdx.gl20).glGetShaderiv(ArgumentMatchers.anyInt(), ArgumentMatchers.anyInt(), ArgumentMatchers.any(IntBuffer.class));
        Mockito.doAnswer(statusOk).when(Gdx.gl20).glGetProgramiv(ArgumentMatchers.anyInt(), ArgumentMatchers.anyInt(), ArgumentMatchers.any(IntBuffer.class));
        Mockito.when(Gdx.gl20.glCreateShader(ArgumentMatchers.anyInt())).thenReturn(1);
        Mockito.when(Gdx.gl20.glCreateProgram()).thenReturn(1);
        // A portrait screen size, as on a phone; the headless backend reports 0 x 0.
        graphics = Gdx.graphics;
        Graphics phone = Mockito.spy(graphics);
        Mockito.doReturn(480).when(phone).getWidth();
        Mockito.doReturn(800).when(phone).getHeight();
        Gdx.graphics = phone;

        GameApp app = new GameApp();
        app.create();

        assertTrue(app.getScreen() instanceof SplashScreen);
        app.render();
    }
}
