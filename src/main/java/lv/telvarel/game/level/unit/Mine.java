package lv.telvarel.game.level.unit;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

public class Mine extends Unit {
    /**
     * Field initializers run after the MapCell constructor has finished, so fog already exists
     * when addImage reads it.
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
        Image expl = GameApp.instance.getAtlasManager().getImage("boom", "red-boom");
        expl.setSize(getWidth() / 4f * 3, getHeight() / 4f * 3);
        expl.setOrigin(Align.center);
        expl.setScale(0f);
        // Any type other than "death" takes the attack path. That path ends 1.22 s later with
        // triggerEvent("attack").
        if (type.equals("death")) {
            expl.setPosition((getWidth() - expl.getWidth()) / 2f, (getHeight() - expl.getHeight()) / 2f);
            expl.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.1f), Actions.fadeOut(0.1f), Actions.removeActor()));
            addActor(expl);
        }

        if (type.equals("death")) {
            addAction(Actions.sequence(Actions.delay(0.120000005f), Actions.run(new MineExplosionTask(this))));
        } else {
            runAfterDelay(1.22f, new MineAttackEndTask(this));
        }
    }

    @Override
    public void setOwner(Side owner) {
        // The drawable is swapped before super.setOwner, so the base image is already in place
        // when the background and fog are refreshed.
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
