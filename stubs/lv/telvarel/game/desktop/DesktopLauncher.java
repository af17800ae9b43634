// Desktop stand-in for the phone: opens GameApp in a portrait window with libGDX's LWJGL3 backend.
package lv.telvarel.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import lv.telvarel.game.GameApp;

/**
 * Starts the game as AndroidLauncher does, in a 480x800 window; the platform services stay the
 * logging ones. Optional arguments: width height.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        int width = args.length > 1 ? Integer.parseInt(args[0]) : 480;
        int height = args.length > 1 ? Integer.parseInt(args[1]) : 800;

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fleet battle");
        config.setWindowedMode(width, height);
        config.setResizable(false);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new GameApp(), config);
    }
}
