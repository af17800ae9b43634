package lv.telvarel.game.screen.ui;

import com.badlogic.gdx.g.a.b.e;

public class MenuBar extends e {

    /**
     * Only a factory; the button is not added to any MenuBar.
     */
    public static MenuButton create(String regionName) {
        return new MenuButton(regionName);
    }

    @Override
    protected void r() {
        c(1);
    }
}
