/*
 * A two-gun ship whose attack runs as a timed chain. tiltForward turns the hull and guns, and
 * BattleshipFireTask fires after the tilt. A hit burst follows 0.18 s later,
 * BattleshipBoomAttackTask triggers "attack" 0.22 s after that, and BattleshipRecoverTask tilts
 * back. With tiltDuration 0.3 these steps fall at 0.32, 0.50, 0.72 and 1.04 s. Shells fly in a
 * short-lived group on the stage root rather than inside the ship.
 */
package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

public class BattleshipShip extends BaseShip {

    private Image upperShotgun;
    private Image lowerShotgun;

    public BattleshipShip(int baseCost) {
        super("ship-battleship", baseCost);
        setBaseCost(baseCost);
        createGuns();
    }

    /**
     * Maps the top centre of the gun image into ship coordinates through the gun's and hull's
     * rotation and scale. It returns a new vector each call, so the shift in addFireEffect changes
     * nothing stored.
     */
    private Vector2 muzzleOf(Image image) {
        return image.localToAscendantCoordinates(this, new Vector2(image.getWidth() / 2, image.getHeight()));
    }

    private void addFireEffect(Vector2 point, boolean flip) {
        Image shell = GameApp.getAtlasManager()
                        .getImage("ship-battleship", "fire-item");
        shell.setSize(getWidth() / 4, getWidth() / 4);
        // Opponent ships shift the start by getHeight()/3. This changes the caller's point in place.
        if (getOwner().isOpponent()) {
            point.y += getHeight() / 3;
        }
        shell.setPosition(point.x, point.y, Align.center);
        shell.setOrigin(Align.center);
        shell.setScale(1f);

        // The sideways travel is 0.2 of getWidth(). flip and opponent each negate it, so a flipped
        // opponent shell moves like an unflipped own one.
        float travelX = getWidth() * 0.2f;
        if (flip) travelX *= -1;
        if (getOwner().isOpponent()) travelX *= -1;

        // Over 0.2 s the shell moves travelX sideways and 3/4 of the ship height along the layer's
        // y axis while turning 15 degrees. For a 100 by 100 own ship, an unflipped shell moves
        // (20, 75).
        shell.addAction(Actions.parallel(
                Actions.scaleTo(1f, 1f, 0.2f),
                Actions.moveBy(travelX, getHeight() / 4 * 3, 0.2f),
                Actions.rotateBy(flip ? 15f : -15f, 0.2f)));
        // Removed at 0.3 s, 0.1 s after its move ends.
        shell.addAction(Actions.sequence(
                Actions.delay(0.3f),
                Actions.removeActor()));

        // The flying shell lives in a stage-level copy of the weapon layer so it is not clipped by the ship
        Group layer = new Group();
        // Touch is disabled so the effect never takes input meant for the pieces beneath it.
        layer.setTouchable(Touchable.disabled);
        layer.setSize(weaponLayer.getWidth(), weaponLayer.getHeight());
        Vector2 stagePoint = toStagePoint(0f, 0f);
        // Converts the ship's stage origin into the root's coordinates, since getStage().addActor
        // puts the layer under the root. The ship must already be on a stage.
        layer.setPosition(stagePoint.x - getStage().getRoot().getX(), stagePoint.y - getStage().getRoot().getY());
        layer.setOrigin(weaponLayer.getOriginX(), weaponLayer.getOriginY());
        layer.setScale(weaponLayer.getScaleX(), weaponLayer.getScaleY());
        // Copying the weapon layer's origin, scale and rotation gives the shell the same frame.
        // For an opponent, whose layer is at -180, the upward move therefore shows as downward.
        layer.setRotation(weaponLayer.getRotation());

        layer.addActor(shell);
        layer.addAction(Actions.sequence(Actions.delay(0.3f), Actions.removeActor()));

        // The layer goes to getStage(), not to the ship, and removes itself with the shell.
        getStage().addActor(layer);
    }

    /**
     * The lower gun is placed first because the upper gun reuses its getX() value.
     */
    private void createGuns() {
        lowerShotgun = createShotgun();
        lowerShotgun.setPosition(
                (hull.getWidth() - lowerShotgun.getWidth()) / 2,
                hull.getHeight() * 0.21f);
        // The lower gun starts turned half a circle, pointing down; the upper one points up.
        lowerShotgun.setRotation(180f);
        hull.addActor(lowerShotgun);

        upperShotgun = createShotgun();
        upperShotgun.setPosition(lowerShotgun.getX(), hull.getHeight() * 0.7f);
        hull.addActor(upperShotgun);
    }

    private Image createShotgun() {
        Image gun = GameApp.getAtlasManager()
                       .getImage("ship-battleship",
                               "shotgun");
        // Stretch makes the image fill the narrow W/9 by W/5 box whatever the region's own aspect.
        gun.setScaling(Scaling.stretch);
        gun.setSize(getWidth() / 9, getWidth() / 5);
        // The pivot is at 30% of the gun's height, so tilts swing the barrel about a point near
        // its base.
        gun.setOrigin(gun.getWidth() / 2, gun.getHeight() * 0.3f);
        return gun;
    }

    final void fire() {
        // Only flip differs between the two calls, so the upper and lower shells lean opposite
        // ways.
        addFireEffect(muzzleOf(upperShotgun), true);
        addFireEffect(muzzleOf(lowerShotgun), false);

        // Goes out right after both shells start.
        triggerEvent("after-fire");
        runAfterDelay(0.17999999f, new BattleshipExplodeTask(this));
    }

    final void showHitBoom() {
        Image boom = GameApp.getAtlasManager()
                        .getImage("boom", "red-boom");
        boom.setSize(getWidth() / 4 * 3, getHeight() / 4 * 3);
        boom.setOrigin(Align.center);
        // Starts at half scale and grows for only 0.05 s, then fades over 0.1 s. It is placed one
        // ship height above the centre, like showBoom.
        boom.setScale(0.5f);
        boom.setPosition((getWidth() - boom.getWidth()) / 2, getHeight() + (getHeight() - boom.getHeight()) / 2);
        boom.addAction(Actions.sequence(
                Actions.scaleTo(1f, 1f, 0.05f),
                Actions.fadeOut(.1f),
                Actions.removeActor()));
        // Dead ships skip only the image; the attack step below is still scheduled.
        if (!dead) {
            weaponLayer.addActor(boom);
        }

        runAfterDelay(0.22f, new BattleshipBoomAttackTask(this));
    }

    @Override
    public void setOwner(Side owner) {
        super.setOwner(owner);
        // Opponent: guns move by 0.03 of getWidth(), and back by getHeight()*0.02 (upper) and getHeight()*0.04 (lower).
        // Own guns move by -0.01 of getWidth().
        if (getOwner().isOpponent()) {
            // moveBy is relative, so each call adds to the gun offsets already applied.
            float x = getWidth() * 0.03f, y = getHeight() * 0.04f;
            upperShotgun.moveBy(x, -y / 2);
            lowerShotgun.moveBy(x, -y);
        } else {
            float x = -getWidth() * 0.01f;
            upperShotgun.moveBy(x, 0f);
            lowerShotgun.moveBy(x, 0f);
        }
    }

    @Override
    public String getTypeName() {
        return "battleship";
    }

    @Override
    public void tiltForward() {
        super.tiltForward();
        // The guns turn against the hull's -90. The upper gun (0+90) and the lower gun (180-90)
        // both end at net 0 in ship terms, so both barrels point the same way when firing.
        upperShotgun.addAction(Actions.rotateBy(90f, tiltDuration));
        lowerShotgun.addAction(Actions.rotateBy(-90f, tiltDuration));
        // Fires 0.02 s after the tilt completes.
        runAfterDelay(tiltDuration + 0.02f, new BattleshipFireTask(this));
    }

    @Override
    public void tiltBack() {
        if (!eventHandlers.containsKey("death")) {
            super.tiltBack();
            // rotateTo sets the exact start angles 0 and 180, so the guns return without drift.
            upperShotgun.addAction(Actions.rotateTo(0f, tiltDuration));
            lowerShotgun.addAction(Actions.rotateTo(180f, tiltDuration));
        }
    }
}
