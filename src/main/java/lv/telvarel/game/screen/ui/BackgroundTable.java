/*
 * Shows the common atlas's background region as an image covering the whole screen; Scaling.fill
 * keeps the aspect ratio, so the picture may extend past one edge.
 */
package lv.telvarel.game.screen.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

import lv.telvarel.game.GameApp;

public class BackgroundTable extends Image {

    public BackgroundTable() {
        TextureRegionDrawable backgroundImage = new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion("common", "background"));
        
        setDrawable(backgroundImage);
        setScaling(Scaling.fill);
        
        // Sized once from the screen at construction; later resizes do not change it.
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }
}
