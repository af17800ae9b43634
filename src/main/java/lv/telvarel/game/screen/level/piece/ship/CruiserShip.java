/*
 * A four-gun ship with the same timed chain as the battleship. tiltForward turns the hull and
 * every gun, and CruiserFireTask fires after the tilt. A hit burst follows 0.22 s later,
 * CruiserBoomAttackTask triggers "attack" 0.22 s after that, and CruiserRecoverTask tilts back.
 * With tiltDuration 0.3 these steps fall at 0.32, 0.54, 0.76 and 1.08 s. The small guns turn but
 * never fire, and shells are drawn in weaponLayer inside the ship.
 */
package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

public class CruiserShip extends BaseShip {

    private Image upperBigWeapon;
    private Image lowerBigWeapon;
    private Image upperSmallWeapon;
    private Image lowerSmallWeapon;

    public CruiserShip() {
        super("ship-cruiser", 10);
        setBaseCost(10);
        // Shrinks the hull to 95% about its centre; sink returns it to 1.
        hull.setScale(0.95f);
        createGuns();
    }

    /**
     * style picks both the atlas suffix ("fire-item-1" or "fire-item-2") and the closing sequence.
     * Only 1 and 2 get a closing sequence, and callers pass only those.
     */
    private Image createShell(Vector2 point, boolean flip, int style) {
        Image shell = GameApp.getAtlasManager()
                        .getImage("ship-cruiser", "fire-item-" + style);
        // The shell is a W/4 square centred on the given point.
        shell.setSize(getWidth() / 4, getWidth() / 4);
        shell.setPosition(point.x, point.y, Align.center);
        shell.setOrigin(Align.center);
        shell.setScale(1f);

        // The same sign rule as the battleship: flip and opponent each negate the 0.2W sideways
        // travel.
        float travelX = getWidth() * 0.2f;
        if (flip) travelX *= -1;
        if (getOwner().isOpponent()) travelX *= -1;

        shell.addAction(Actions.parallel(
                Actions.scaleTo(1f, 1f, 0.2f),
                Actions.moveBy(travelX, getHeight() / 4 * 3, 0.2f),
                Actions.rotateBy(flip ? 15f : -15f, 0.2f)));
        // Style 1 is removed at 0.2 s, just as its move ends. Style 2 fades over 0.15 s alongside
        // the move and is removed before the move finishes, since both actions run at once.
        if (style == 1) {
            shell.addAction(Actions.sequence(
                    Actions.delay(0.2f),
                    Actions.removeActor()));
        } else if (style == 2) {
            shell.addAction(Actions.sequence(
                    Actions.fadeOut(0.15f),
                    Actions.removeActor()));
        }

        // For own ships, weaponLayer's frame matches the ship's. For opponents it is turned half a
        // circle, so the 3/4-height rise shows as a drop.
        weaponLayer.addActor(shell);
        return shell;
    }

    private Vector2 muzzleOf(Image image) {
        // Returns a fresh vector each call, so fire can add an offset to one result without
        // touching another.
        return image.localToAscendantCoordinates(this, new Vector2(image.getWidth() / 2, image.getHeight()));
    }

    /**
     * Each lower gun is placed before its upper gun, which reuses its getX() value.
     */
    private void createGuns() {
        lowerBigWeapon = createBigWeapon();
        lowerBigWeapon.setPosition(
                (hull.getWidth() - lowerBigWeapon.getWidth()) / 2,
                hull.getHeight() * 0.21f);
        // The lower guns start turned half a circle, pointing down.
        lowerBigWeapon.setRotation(180f);
        hull.addActor(lowerBigWeapon);

        upperBigWeapon = createBigWeapon();
        upperBigWeapon.setPosition(lowerBigWeapon.getX(), hull.getHeight() * 0.74f);
        hull.addActor(upperBigWeapon);

        lowerSmallWeapon = createSmallWeapon();
        lowerSmallWeapon.setRotation(180f);
        lowerSmallWeapon.setPosition(
                (hull.getWidth() - lowerSmallWeapon.getWidth()) / 2,
                hull.getHeight() * 0.3f);
        hull.addActor(lowerSmallWeapon);

        upperSmallWeapon = createSmallWeapon();
        upperSmallWeapon.setPosition(lowerSmallWeapon.getX(), hull.getHeight() * 0.67f);
        hull.addActor(upperSmallWeapon);
    }

    private Image createBigWeapon() {
        Image gun = GameApp.getAtlasManager()
                       .getImage("ship-cruiser",
                               "big-weapon");
        // Big guns are W/7 square and small guns W/8; both pivot at 30% of their height.
        gun.setSize(getWidth() / 7, getWidth() / 7);
        gun.setOrigin(gun.getWidth() / 2, gun.getHeight() * 0.3f);
        return gun;
    }

    private Image createSmallWeapon() {
        Image gun = GameApp.getAtlasManager()
                       .getImage("ship-cruiser",
                               "small-weapon");
        gun.setSize(getWidth() / 8, getWidth() / 8);
        gun.setOrigin(gun.getWidth() / 2, gun.getHeight() * 0.3f);
        return gun;
    }

    /**
     * Only the big guns fire, two shells each. The second shell is offset by hull.getHeight() * 0.2 and
     * uses style 2.
     */
    final void fire() {
        createShell(muzzleOf(upperBigWeapon), true, 1);
        // A second muzzleOf call is needed because add changes the vector it is given. This shell
        // sits 0.2 of the unscaled hull height further along y, which is 20 units for a hull 100
        // high.
        createShell(muzzleOf(upperBigWeapon).add(
                        0f, hull.getHeight() * 0.2f),
                true, 2);
        createShell(muzzleOf(lowerBigWeapon), false, 1);
        createShell(muzzleOf(lowerBigWeapon).add(
                        0f, hull.getHeight() * 0.2f),
                false, 2);
        // Goes out once, after all four shells have started.
        triggerEvent("after-fire");
        runAfterDelay(0.22f, new CruiserExplodeTask(this));
    }

    final void showHitBoom() {
        Image boom = GameApp.getAtlasManager()
                        .getImage("boom", "red-boom");
        boom.setSize(getWidth() / 4 * 3, getHeight() / 4 * 3);
        boom.setOrigin(Align.center);
        // Grows from 0 over 0.1 s and fades over 0.1 s, one ship height above the centre like
        // showBoom.
        boom.setScale(0f);
        boom.setPosition((getWidth() - boom.getWidth()) / 2, getHeight() + (getHeight() - boom.getHeight()) / 2);
        boom.addAction(Actions.sequence(
                Actions.scaleTo(1f, 1f, 0.1f),
                Actions.fadeOut(.1f),
                Actions.removeActor()));
        // Dead ships skip only the image; the attack step is still scheduled.
        if (!dead) {
            weaponLayer.addActor(boom);
        }

        runAfterDelay(0.22f, new CruiserBoomAttackTask(this));
    }

    @Override
    public void setOwner(Side side) {
        super.setOwner(side);
        // The opponent hull shifts by -0.06 of getWidth(); any other owner resets it to 0.
        if (side.isOpponent()) {
            // setX is absolute, so calling setOwner again does not add up.
            hull.setX(-getWidth() * 0.06f);
        } else {
            hull.setX(0f);
        }
    }

    @Override
    public String getTypeName() {
        return "cruiser";
    }

    @Override
    public void tiltForward() {
        super.tiltForward();
        // Each gun turns against the hull's -90. Upper guns end at net 0 and lower guns at 90
        // under -90, also net 0, so all four point the same way in ship terms.
        upperBigWeapon.addAction(Actions.rotateBy(90f, tiltDuration));
        lowerBigWeapon.addAction(Actions.rotateBy(-90f, tiltDuration));
        lowerSmallWeapon.addAction(Actions.rotateBy(-90f, tiltDuration));
        upperSmallWeapon.addAction(Actions.rotateBy(90f, tiltDuration));
        // Fires 0.02 s after the tilt ends.
        runAfterDelay(tiltDuration + 0.02f, new CruiserFireTask(this));
    }

    @Override
    public void tiltBack() {
        if (!eventHandlers.containsKey("death")) {
            super.tiltBack();
            // rotateTo returns the guns to their exact start angles, 0 and 180.
            upperBigWeapon.addAction(Actions.rotateTo(0f, tiltDuration));
            upperSmallWeapon.addAction(Actions.rotateTo(0f, tiltDuration));
            lowerBigWeapon.addAction(Actions.rotateTo(180f, tiltDuration));
            lowerSmallWeapon.addAction(Actions.rotateTo(180f, tiltDuration));
        }
    }
}
