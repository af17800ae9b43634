package lv.telvarel.game.level.unit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.x;

import lv.telvarel.game.GameApp;

public class MapCell extends com.badlogic.gdx.g.a.e {
    /**
     * This scales with Gdx.graphics.getWidth(). For example, 1080 gives 5.4. The background and fog use
     * both the full value and half of it, so those must change together.
     */
    public static final float cellSize = Gdx.graphics.getWidth() * 0.005f;
    private x<String, Runnable> onceHandlers = new x<>();
    protected x<String, Runnable> eventHandlers = new x<>();
    protected String cellName;
    protected e background;
    protected e fog;

    public MapCell(String cellName) {
        this.cellName = cellName;
        c(GameApp.instance.getZoom(), GameApp.instance.getZoom());
        d(m() / 2f, n() / 2f);
        background = GameApp.instance.getAtlasManager().getImage("common", "water-tile");
        background.setName("background");
        background.c(m() - cellSize, n() - cellSize);
        background.a(cellSize / 2, cellSize / 2);
        c(background);
        fog = GameApp.instance.getAtlasManager().getImage("common", "fog");
        fog.c(m() - cellSize, n() - cellSize);
        fog.setTouchable(Touchable.disabled);
        fog.a(false);
        fog.a(cellSize / 2, cellSize / 2);
        c(fog);
    }

    public String getCellName() {
        return cellName;
    }

    /**
     * Flag.setOwner calls this on every owner change, so each call produces another image.
     */
    protected e addImage(String atlasName, String regionName) {
        e image = GameApp.instance.getAtlasManager().getImage(atlasName, regionName);
        image.c(m(), n() * 0.9f);
        image.c(1);
        image.a((m() - image.m()) / 2f, (n() - image.n()) / 2f);
        a(fog, image);
        return image;
    }

    /**
     * Grid coordinates are scaled by ratio. For example, cell (3, 2) with ratio 64 is placed at
     * (192, 128).
     */
    public MapCell setGridPosition(int x, int y, float ratio) {
        c(ratio, ratio);
        d(m() / 2f, n() / 2f);
        a(x * ratio, y * ratio);
        return this;
    }

    public void runAfterDelay(float s, Runnable r) {
        a(Actions.sequence(Actions.delay(s), Actions.run(r)));
    }

    /**
     * Registers the handler that fireEvent runs for this name.
     */
    public void onEvent(String name, Runnable r) {
        onceHandlers.a(name, r);
    }

    // Runs the handler registered for the event and keeps the callback for triggerEvent
    public void fireEvent(String name, Runnable r) {
        Runnable prev = onceHandlers.a(name);
        if(prev != null) {
            prev.run();
        }
        if(r != null) {
            eventHandlers.a(name, r);
        }
    }

    protected void setBackgroundRegion(String atlasName, String regionName) {
        background.setDrawable(new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion(atlasName, regionName)));
    }

    /**
     * Runs the callback that fireEvent stored under this name. Flag and Mine call this when their
     * animations end.
     */
    public void triggerEvent(String name) {
        Runnable r = eventHandlers.a(name);
        if (r != null) {
            r.run();
        }
        eventHandlers.b(name);
    }
}
