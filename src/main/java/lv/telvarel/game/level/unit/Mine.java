package lv.telvarel.game.level.unit;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

public class Mine extends Unit {
    /**
     * Field initializers run after the MapCell constructor has finished, so fog already exists
     * when addImage reads it.
     */
    com.badlogic.gdx.g.a.b.e baseImage = addImage("mine", "base");

    public Mine() {
        super("mine");
        baseImage.f(0.6f);
        setEnabled(false);
        setDotless(true);
        // getCost reports 13, but compatibility and blocking use the base cost of 11.
        setBaseCost(11);
        setCostOverride(13);
        registerHandlers();
    }

    private void registerHandlers() {
        onEvent("attack", new MineAttackTask(this));
        onEvent("death", new MineDeathTask(this));
    }

    void playEffect(String type) {
        com.badlogic.gdx.g.a.b.e expl = GameApp.instance.getAtlasManager().getImage("boom", "red-boom");
        expl.c(m() / 4f * 3, n() / 4f * 3);
        expl.c(1);
        expl.f(0f);
        // Any type other than "death" takes the attack path. That path ends 1.22 s later with
        // triggerEvent("attack").
        if (type.equals("death")) {
            expl.a((m() - expl.m()) / 2f, (n() - expl.n()) / 2f);
            expl.a(Actions.sequence(Actions.scaleTo(1f, 1f, 0.1f), Actions.fadeOut(0.1f), Actions.removeActor()));
            c(expl);
        }

        if (type.equals("death")) {
            a(Actions.sequence(Actions.delay(0.120000005f), Actions.run(new MineExplosionTask(this))));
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
