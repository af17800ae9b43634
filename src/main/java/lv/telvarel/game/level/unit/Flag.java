/*
 * Builds the flag unit and plays its death sequence as a chain of delayed tasks. The constructor
 * registers a "death" handler that calls startDeath, which vibrates if enabled and starts an
 * explosion. FlagBlinkTask, FlagRedTask and FlagDeathTask then show the two death frames and end
 * with triggerEvent("death"), which runs the callback that fireEvent stored. setOwner must run
 * before the death frames, because it loads the regions they show.
 */
package lv.telvarel.game.level.unit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

public class Flag extends Unit {
    private TextureRegion[] deathRegions = new TextureRegion[2];
    private Image baseImage = new Image();

    public Flag() {
        super("flag");
        setEnabled(false);
        setFlag(true);
        // getCost returns 100. With a base cost of -1, a tie by equal cost only works with
        // other units whose base cost is also -1.
        setCostOverride(100);
        setBaseCost(-1);
        background.setVisible(false);
        onEvent("death", new FlagInitTask(this));
    }

    final void startDeath() {
        if(GameApp.instance.getPreferences().isVibrationEnabled()) {
            // Pattern: no wait, buzz 100 ms, pause 50 ms, buzz 200 ms; the -1 plays it only once.
            Gdx.input.vibrate(new long[]{0, 100, 50, 200}, -1);
        }
        playExplosion();
    }

    private void playExplosion() {
        Image explosion = GameApp.instance.getAtlasManager().getImage("boom", "red-boom");
        // Three quarters of the cell, centred: a 100-unit cell gives a 75-unit explosion at offset
        // 12.5, growing from scale 0 around its centre.
        explosion.setSize(getWidth() / 4f * 3, getHeight() / 4f * 3);
        explosion.setOrigin(Align.center);
        explosion.setScale(0f);
        explosion.setPosition((getWidth() - explosion.getWidth()) / 2f, (getHeight() - explosion.getHeight()) / 2f);
        explosion.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.2f), Actions.fadeOut(0.2f), Actions.removeActor()));
        addActor(explosion);
        // The first death frame appears 0.11 s in. The chain then takes 0.1 s and 0.3 s more, so
        // the callback runs at 0.51 s.
        runAfterDelay(0.11f, new FlagBlinkTask(this));
    }

    final void showDeathFrame1() {
        baseImage.setDrawable(new TextureRegionDrawable(deathRegions[0]));
        runAfterDelay(0.1f, new FlagRedTask(this));
    }

    final void showDeathFrame2() {
        baseImage.setDrawable(new TextureRegionDrawable(deathRegions[1]));
        runAfterDelay(0.3f, new FlagDeathTask(this));
    }

    @Override
    public void setOwner(Side owner) {
        super.setOwner(owner);
        // Opponents get the "-enemy" artwork, so the base name becomes "base-enemy" and the frames
        // "base-enemy-death-1" and "-2".
        String dark = "";
        if (owner.isOpponent()) {
            dark = "-enemy";
        }
        baseImage = addImage("flag", "base" + dark);
        deathRegions = new TextureRegion[]{
                GameApp.instance.getAtlasManager().getRegion("flag", "base" + dark + "-death-1"),
                GameApp.instance.getAtlasManager().getRegion("flag", "base" + dark + "-death-2")
        };
    }

    @Override
    public String getTypeName() {
        return "Flag";
    }
}
