package lv.telvarel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

import org.mockito.Mockito;

/**
 * Runs GameApp.a() on the headless backend: the mocked GL reports compiled shaders and a 480 x 800 screen.
 */
public final class PlayTestSupport {

    private static Graphics original;

    private PlayTestSupport() {
    }

    /**
     * Puts back the headless Graphics that startApp replaced.
     */
    public static void stopApp() {
        if (original != null) Gdx.graphics = original;
        original = null;
    }

    public static void startApp() {
        startApp(false);
    }

    /**
     * newBoard sets the "new-board-enabled" preference, so Screens.init builds the BoardScreen twin.
     */
    public static void startApp(boolean newBoard) {
        GdxTestSupport.init();
        Mockito.doAnswer(inv -> status(inv.getArgument(1), inv.getArgument(2)))
                .when(Gdx.gl20).glGetShaderiv(Mockito.anyInt(), Mockito.anyInt(), Mockito.any());
        Mockito.doAnswer(inv -> status(inv.getArgument(1), inv.getArgument(2)))
                .when(Gdx.gl20).glGetProgramiv(Mockito.anyInt(), Mockito.anyInt(), Mockito.any());
        Mockito.when(Gdx.gl20.glCreateShader(Mockito.anyInt())).thenReturn(1);
        Mockito.when(Gdx.gl20.glCreateProgram()).thenReturn(1);
        if (original == null) original = Gdx.graphics;
        Graphics graphics = Mockito.mockingDetails(original).isMock() ? original : Mockito.spy(original);
        Mockito.doReturn(480).when(graphics).getWidth();
        Mockito.doReturn(800).when(graphics).getHeight();
        Gdx.graphics = graphics;
        Gdx.app.getPreferences("flagman-preferences").clear();
        Gdx.app.getPreferences("flagman-preferences").putBoolean("new-board-enabled", newBoard).flush();
        new GameApp().a();
    }

    private static Object status(int pname, IntBuffer out) {
        out.put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
        return null;
    }
}
