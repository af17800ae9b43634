package lv.telvarel.game.assets;

import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.c.r;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.af;
import com.badlogic.gdx.utils.x;

import java.util.Iterator;

/**
 * Caches atlases by name, so each atlas file is opened only once, from the path "atlases/" + name
 * + ".atlas".
 */
public class AtlasManager {
    private x<String, k> atlases = new x();



    //region GETTERS
    public r getDrawable(String atlasName, String drawableName) {
        return new r(getRegion(atlasName, drawableName));
    }

    public a_2<m> getFrames(String atlasName, String regionName) {
        a_2<m> result = new a_2<m>();
        System.out.println("get frames for " + atlasName + ", " + regionName);

        // Frames are numbered from 1. For "walk" the lookups are "walk-1", "walk-2" and so on, and
        // they stop at the first missing number, so a gap such as a missing "walk-3" hides every
        // later frame.
        int suffix = 1;

        m frame = null;
        do {
            frame = getRegion(atlasName, regionName + "-" + suffix);
            if (frame != null) {
                System.out.println("load region " + regionName + "-" + suffix);
                result.a(frame);
            }

            suffix++;
        } while (frame != null);

        // Callers get null, not an empty list, when even "-1" is missing.
        return result.size == 0 ? null : result;
    }

    public e getImage(String atlasName, String imageName) {
        e image = new e(getRegion(atlasName, imageName));
        image.a(af.fit);
        return image;
    }

    public m getRegion(String atlasName, String regionName) { return getAtlas(atlasName).a(regionName); }
    //endregion

    // region MANAGEMENT
    public k getAtlas(String atlasName) {
        k tex = atlases.a(atlasName);
        // A name seen for the first time opens its atlas here, so getRegion and load both open
        // atlases on first use.
        if(tex == null) {
            tex = new k("atlases/" + atlasName+".atlas");
            atlases.a(atlasName, tex);
        }

        return tex;
    }

    /**
     * Only fills the cache; nothing is returned.
     */
    public void load(String atlasName) {getAtlas(atlasName);}

    public void unloadAll() {
        Iterator iterator = atlases.d().iterator();
        while (iterator.hasNext()) { ((k) iterator.next()).c(); }
        // The cache is emptied after every entry has had c() called, so the next getAtlas opens
        // the file again.
        atlases.a();
    }

    public void unloadAtlas(String name) {
        k atlas = atlases.a(name);
        if (atlas != null) atlas.c();
        // The name is removed even when nothing was cached under it.
        atlases.b(name);
    }
    //endregion
}
