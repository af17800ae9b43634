/*
 * Caches libGDX texture atlases by name, opening "atlases/<name>.atlas" the first time any lookup
 * or load asks for it and reusing that instance afterwards. Region, drawable, image and frame
 * lookups all pass through getRegion and so through getAtlas, which means any of them can trigger
 * the file load. unloadAtlas and unloadAll dispose atlases and drop them from the cache, so a
 * later request opens the file again.
 */
package lv.telvarel.game.assets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

public class AtlasManager {
    private ObjectMap<String, TextureAtlas> atlases = new ObjectMap();



    //region GETTERS
    public TextureRegionDrawable getDrawable(String atlasName, String drawableName) {
        return new TextureRegionDrawable(getRegion(atlasName, drawableName));
    }

    /**
     * Collects numbered regions "<name>-1", "<name>-2" and so on, and stops at the first missing
     * suffix. For example, regions walk-1, walk-2 and walk-4 give two frames, because walk-3 ends
     * the loop. The result is null rather than an empty array when "-1" is absent.
     */
    public Array<AtlasRegion> getFrames(String atlasName, String regionName) {
        Array<AtlasRegion> result = new Array<AtlasRegion>();
        System.out.println("get frames for " + atlasName + ", " + regionName);

        int suffix = 1;

        AtlasRegion frame = null;
        do {
            frame = getRegion(atlasName, regionName + "-" + suffix);
            if (frame != null) {
                System.out.println("load region " + regionName + "-" + suffix);
                result.add(frame);
            }

            suffix++;
        } while (frame != null);

        return result.size == 0 ? null : result;
    }

    public Image getImage(String atlasName, String imageName) {
        Image image = new Image(getRegion(atlasName, imageName));
        // Scaling.fit keeps the region's aspect ratio when the Image is given a different size.
        image.setScaling(Scaling.fit);
        return image;
    }

    /**
     * findRegion returns null for a name the atlas lacks, and getFrames relies on that to end its
     * loop.
     */
    public AtlasRegion getRegion(String atlasName, String regionName) { return getAtlas(atlasName).findRegion(regionName); }
    //endregion

    // region MANAGEMENT
    public TextureAtlas getAtlas(String atlasName) {
        TextureAtlas atlas = atlases.get(atlasName);
        if(atlas == null) {
            // The TextureAtlas(String) constructor resolves the path as an internal file.
            atlas = new TextureAtlas("atlases/" + atlasName+".atlas");
            atlases.put(atlasName, atlas);
        }

        return atlas;
    }

    public void load(String atlasName) {getAtlas(atlasName);}

    public void unloadAll() {
        Iterator iterator = atlases.values().iterator();
        while (iterator.hasNext()) { ((TextureAtlas) iterator.next()).dispose(); }
        // The cache is emptied after every entry has had dispose() called, so the next getAtlas opens
        // the file again.
        atlases.clear();
    }

    public void unloadAtlas(String name) {
        TextureAtlas atlas = atlases.get(name);
        // An unknown name is ignored; remove then has nothing to drop.
        if (atlas != null) atlas.dispose();
        atlases.remove(name);
    }
    //endregion
}
