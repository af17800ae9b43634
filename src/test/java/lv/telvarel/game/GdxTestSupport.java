package lv.telvarel.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import org.mockito.Mockito;

/**
 * Starts libGDX once on the headless backend, with a mocked GL so that batches and textures can be made.
 */
public final class GdxTestSupport {

    private static HeadlessApplication application;

    private GdxTestSupport() {
    }

    public static synchronized void init() {
        if (application != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        application = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Gdx.gl = Gdx.gl20 = Mockito.mock(GL20.class);
    }
}
