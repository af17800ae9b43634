/*
 * Provides a factory building MenuButton images by atlas region name, and keeps its own origin
 * centered whenever resized.
 */
package lv.telvarel.game.screen.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class MenuBar extends Image {

    public static MenuButton create(String regionName) {
        return new MenuButton(regionName);
    }

    @Override
    protected void sizeChanged() {
        setOrigin(Align.center);
    }
}
