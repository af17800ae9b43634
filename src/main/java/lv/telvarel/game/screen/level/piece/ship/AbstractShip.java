/*
 * Gives the single-weapon ships an attack animation that replaces the parent's hull tilt.
 * tiltForward grows a fire image that rises one ship height, shakes the hull image, and then hands
 * the timing to the subclass through scheduleBooms. Subclasses supply the atlas name and the two
 * durations, and call showBoom from their delayed tasks to draw a burst above the ship in
 * weaponLayer.
 */
package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;

abstract class AbstractShip extends BaseShip {

    AbstractShip(String name, int baseCost) {
        super(name, baseCost);
    }

    /**
     * Overrides without calling super, so the hull itself does not rotate when these ships attack.
     */
    @Override
    public void tiltForward() {
        Image fire = GameApp.getAtlasManager()
                        .getImage(getAtlasName(), "fire-item");
        fire.setSize(getWidth() / 2, getWidth() / 2);
        fire.setOrigin(Align.center);
        fire.setScale(0f);
        fire.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        weaponLayer.addActor(fire);
        // The fire image is a square half the ship's width, centred on the ship. With
        // getFireDuration() at 0.2 it grows from scale 0 while rising getHeight() for 0.2 s, fades
        // for 0.2 s, and is removed at 0.4 s.
        fire.addAction(Actions.sequence(
                Actions.parallel(
                    Actions.scaleTo(1f, 1f, getFireDuration()),
                    Actions.moveBy(0f, getHeight(), getFireDuration())),
                Actions.fadeOut(getFireDuration()),
                Actions.removeActor()));

        // Short recoil of the hull image
        baseImage.addAction(Actions.sequence(
                Actions.moveBy(0f, -getHeight() / 10, getFireDuration() / 2),
                Actions.moveBy(0f, getHeight() / 10, getFireDuration())
        ));

        // Runs straight after the effects start, so subclass delays count from the start of the
        // fire image.
        scheduleBooms();
    }

    /**
     * Implementations must call flashAttackMark and trigger "attack", as the shown subclasses do from
     * delayed tasks.
     */
    abstract void scheduleBooms();

    abstract float getBoomDuration();

    abstract float getFireDuration();

    abstract String getAtlasName();

    void showBoom(String regionName) {
        Image boom = GameApp.getAtlasManager()
                        .getImage("boom", regionName);
        boom.setSize(getWidth() / 4 * 3, getHeight() / 4 * 3);
        boom.setOrigin(Align.center);
        boom.setScale(0f);
        // The boom is 3/4 of the ship in each direction and sits one ship height above the ship's
        // centre. For a 100 by 100 ship it is 75 by 75 at (12.5, 112.5), centred at (50, 150).
        boom.setPosition((getWidth() - boom.getWidth()) / 2, getHeight() + (getHeight() - boom.getHeight()) / 2);
        // It grows for getBoomDuration() and fades for the same time again, so with 0.1 the burst
        // lasts 0.2 s before removing itself.
        boom.addAction(Actions.sequence(
                Actions.scaleTo(1f, 1f, getBoomDuration()),
                Actions.fadeOut(getBoomDuration()),
                Actions.removeActor()));
        weaponLayer.addActor(boom);
    }
}
