/*
 * Test helper that starts libGDX once per JVM on the headless backend, with a mocked GL and a
 * fixed screen size. It can then run GameApp.create() on fresh preferences. init() must run before
 * any libGDX use, and startApp calls it itself.
 */
package lv.telvarel.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

import org.mockito.Mockito;

/**
 * Starts libGDX once on the headless backend: a mocked GL that reports compiled shaders (so batches and textures
 * can be made) and a 480 x 800 portrait screen, as on a phone.
 */
public final class GdxTestSupport {

    /**
     * Becomes non-null once init has run, after which later init calls return at once.
     */
    private static HeadlessApplication application;

    private GdxTestSupport() {
    }

    public static synchronized void init() {
        if (application != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate stops the headless loop from rendering the empty listener, so tests
        // drive frames themselves.
        config.updatesPerSecond = -1;
        application = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        GL20 gl = Mockito.mock(GL20.class);
        Mockito.doAnswer(inv -> status(inv.getArgument(1), inv.getArgument(2)))
                .when(gl).glGetShaderiv(Mockito.anyInt(), Mockito.anyInt(), Mockito.any());
        Mockito.doAnswer(inv -> status(inv.getArgument(1), inv.getArgument(2)))
                .when(gl).glGetProgramiv(Mockito.anyInt(), Mockito.anyInt(), Mockito.any());
        // A zero handle would count as a failed shader or program create, so the mock hands out 1.
        Mockito.when(gl.glCreateShader(Mockito.anyInt())).thenReturn(1);
        Mockito.when(gl.glCreateProgram()).thenReturn(1);
        Gdx.gl = Gdx.gl20 = gl;
        // The spy keeps the real headless Graphics and overrides only width and height.
        Graphics phone = Mockito.spy(Gdx.graphics);
        Mockito.doReturn(480).when(phone).getWidth();
        Mockito.doReturn(800).when(phone).getHeight();
        Gdx.graphics = phone;
    }

    public static void startApp() {
        startApp(false);
    }

    /**
     * Runs GameApp.create() on fresh preferences; newBoard sets the "new-board-enabled" preference, so Screens.init builds
     * the BoardScreen twin.
     */
    public static void startApp(boolean newBoard) {
        init();
        // The preferences are cleared before the flag is written, so nothing from an earlier test
        // remains except that flag.
        Gdx.app.getPreferences("flagman-preferences").clear();
        Gdx.app.getPreferences("flagman-preferences").putBoolean("new-board-enabled", newBoard).flush();
        new GameApp().create();
    }

    private static Object status(int pname, IntBuffer out) {
        // Writes 1 only for compile and link status, so every shader appears to compile and link.
        // Any other queried value, such as a log length, reads 0.
        out.put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
        return null;
    }
}
