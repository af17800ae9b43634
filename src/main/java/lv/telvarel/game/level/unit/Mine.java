/*
 * A mine unit with two event-driven effects. On "attack" it waits 1.22 s and then triggers the
 * stored "attack" callback. On "death" it plays a fast explosion, and about 0.12 s later
 * MineExplosionTask fades the mine into an after-death image, which ends in triggerEvent("death").
 * For opponents, setOwner swaps in the dark base artwork.
 */
package lv.telvarel.game.level.unit;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

public class Mine extends Unit {
    /**
     * Field initialisers run after the MapCell constructor, so the fog already exists and the
     * image goes beneath it.
     */
    Image baseImage = addImage("mine", "base");

    public Mine() {
        super("mine");
        baseImage.setScale(0.6f);
        setEnabled(false);
        setMine(true);
        // getCost reports 13, but ties and wins use the base cost of 11.
        setBaseCost(11);
        setCostOverride(13);
        registerHandlers();
    }

    private void registerHandlers() {
        onEvent("attack", new MineAttackTask(this));
        onEvent("death", new MineDeathTask(this));
    }

    void playEffect(String type) {
        Image explosion = GameApp.instance.getAtlasManager().getImage("boom", "red-boom");
        explosion.setSize(getWidth() / 4f * 3, getHeight() / 4f * 3);
        explosion.setOrigin(Align.center);
        explosion.setScale(0f);
        // Only a death shows the explosion: 0.1 s growth and a 0.1 s fade, then the image is
        // removed.
        if (type.equals("death")) {
            explosion.setPosition((getWidth() - explosion.getWidth()) / 2f, (getHeight() - explosion.getHeight()) / 2f);
            explosion.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.1f), Actions.fadeOut(0.1f), Actions.removeActor()));
            addActor(explosion);
        }

        if (type.equals("death")) {
            // The 0.12 s delay lets the explosion reach full size before the mine image is
            // swapped.
            addAction(Actions.sequence(Actions.delay(0.120000005f), Actions.run(new MineExplosionTask(this))));
        } else {
            runAfterDelay(1.22f, new MineAttackEndTask(this));
        }
    }

    @Override
    public void setOwner(Side owner) {
        if (owner.isOpponent()) {
            baseImage.setDrawable(new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion("mine", "dark-base")));
        }
        super.setOwner(owner);
    }

    @Override
    public String getTypeName() {
        return "mine";
    }
}
