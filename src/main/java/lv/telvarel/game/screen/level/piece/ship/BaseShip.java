/*
 * Builds the shared scene of a ship piece and drives its attack and death animations through named
 * events. The constructor stacks a hull group that holds the base image, a weapon layer for
 * effects, and a cost label with an attack highlight, all beneath fog. It then binds "attack" to
 * tiltForward, "death" to sink and "boom" to explode. Small Runnable tasks carry each delayed step
 * back into the ship, and subclasses override tiltForward and schedule their own tasks with
 * runAfterDelay.
 */
package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.level.unit.Unit;

public abstract class BaseShip extends Unit {

    /**
     * Holds the base image and, in subclasses, the guns. Its rotation and scale turn the whole
     * hull about its centre.
     */
    protected Group hull;
    /**
     * Overlay for fire, shells and booms. It is turned with the hull for opponents, but tilts
     * leave it alone.
     */
    protected Group weaponLayer;
    protected Image baseImage;
    protected Image attackHighlight;
    protected Label damageLabel;
    /**
     * Set by markDead. While it is true, showHitBoom and the boom tasks skip their images but
     * still fire their follow-up events.
     */
    protected boolean dead;
    /**
     * Seconds for one tilt. Subclasses also use it to time firing and recovery.
     */
    protected float tiltDuration = 0.3f;
    /**
     * Length of the fade in sink. At 0 the fade ends immediately.
     */
    protected float sinkDuration = 0f;
    /**
     * Reused by toStagePoint, so no new vector is made per call.
     */
    private Vector2 scratchPoint = new Vector2();

    public BaseShip(String name, int baseCost) {
        super(name);
        setBaseCost(baseCost);
        // Order matters. The weapon layer is inserted after the hull and the base image goes into
        // the hull, so the hull must exist first. Events are bound last, once every actor they
        // touch exists. The hull and layer copy the size the unit has at this point.
        createHull();
        createWeaponLayer();
        createDamageLabel(baseCost);
        addBaseImage(name);
        registerActions();
    }

    void explode() {
        Image boom = GameApp.getAtlasManager()
                        .getImage("boom", "red-boom");
        boom.setSize(getWidth() / 4 * 3, getHeight() / 4 * 3);
        boom.setOrigin(Align.center);
        boom.setScale(0f);
        boom.setPosition((getWidth() - boom.getWidth()) / 2, (getHeight() - boom.getHeight()) / 2);
        // The burst grows for 0.2 s and fades for 0.2 s, centred on the ship itself at (W/8, H/8).
        // The 0.32 s task therefore lands inside the fade, before removal at 0.4 s.
        boom.addAction(Actions.sequence(
                Actions.scaleTo(1f, 1f, 0.2f),
                Actions.fadeOut(0.2f),
                Actions.removeActor()));
        weaponLayer.addActor(boom);

        // 0.32 s later triggerEvent runs the callback that fireEvent kept for "boom", once.
        runAfterDelay(0.32000002f, new BaseShipBoomTask(this));
    }

    private void createHull() {
        hull = new Group();
        hull.setSize(getWidth(), getHeight());
        hull.setOrigin(Align.center);
        addActorBefore(fog, hull);
    }

    private void createWeaponLayer() {
        weaponLayer = new Group();
        weaponLayer.setSize(getWidth(), getHeight());
        weaponLayer.setOrigin(Align.center);
        addActorAfter(hull, weaponLayer);
    }

    private void registerActions() {
        onEvent("attack", new BaseShipAttackTask(this));
        onEvent("death", new BaseShipSinkTask(this));
        onEvent("boom", new BaseShipExplodeTask(this));
    }

    private void addBaseImage(String atlasName) {
        baseImage = GameApp.getAtlasManager()
                           .getImage(atlasName, "base");
        // Fills the full width and 90% of the height, centred in the hull, which leaves 5% bands
        // above and below.
        baseImage.setSize(getWidth(), getHeight() * 0.9f);
        baseImage.setOrigin(Align.center);
        baseImage.setPosition(
                (hull.getWidth() - baseImage.getWidth()) / 2,
                (hull.getHeight() - baseImage.getHeight()) / 2);
        hull.addActor(baseImage);
    }

    /**
     * Truncates zoom/7 toward zero: zoom 77 gives 11, zoom 50 gives 7, and zoom 6 gives 0.
     */
    public static int toTier(final int zoom) {
        return (int) (zoom / 7f);
    }

    private void createDamageLabel(int cost) {
        Label.LabelStyle style = new Label.LabelStyle();
        // The tier is never below 10. At zoom 50, toTier gives 7, which is raised to 10; at zoom
        // 84 it gives 12.
        int fontTier = Math.max(toTier((int) GameApp.getZoom()), 10);
        style.font = GameApp.getFontManager().getFont("numbers", fontTier);
        // Shows the cost passed at construction as plain text.
        damageLabel = new Label(cost + "", style);
        damageLabel.setColor(Color.valueOf("175070ff"));
        damageLabel.setSize(getWidth() / 4.8f, getWidth() / 4.8f);
        damageLabel.setAlignment(Align.center);
        // The label and the highlight share the top-right corner, inset by dx and dy. For a 96 by
        // 96 ship the label is 20 square at (70.24, 71.68).
        float dx = getWidth() * 0.06f, dy = getHeight() * 0.045f;
        damageLabel.setPosition(getWidth() - damageLabel.getWidth() - dx, getHeight() - damageLabel.getHeight() - dy);

        attackHighlight = GameApp.getAtlasManager()
                                 .getImage("common", "white-attack");
        attackHighlight.setSize(getWidth() * 0.22f, getHeight() * 0.22f);
        attackHighlight.setPosition(getWidth() - attackHighlight.getWidth() - dx, getHeight() - attackHighlight.getHeight() - dy);
        // The highlight starts this way; flashAttackMark passes true, and BaseShipHideMarkTask passes
        // false again 0.1 s later.
        attackHighlight.setVisible(false);


        // The resulting draw order is hull, weapon layer, highlight, label, then fog on top, so
        // the highlight sits beneath the number.
        addActorBefore(fog, damageLabel);
        addActorBefore(damageLabel, attackHighlight);
    }

    @Override
    public void setOwner(Side owner) {
        super.setOwner(owner);
        // Opponent ships face the other way: hull and weapon layer turn half a circle about their
        // centres, and the base image switches to the "dark-base" region. Other owners keep the
        // defaults.
        if (owner.isOpponent()) {
            hull.setRotation(-180f);
            weaponLayer.setRotation(-180f);
            baseImage.setDrawable(new TextureRegionDrawable(GameApp
                    .getAtlasManager().getRegion(cellName, "dark-base")));
        }
    }

    /**
     * Handler for "death". When the sinkDuration step ends, BaseShipDeathTask triggers "death"
     * again.
     */
    public void sink() {
        // Clearing stops any running tilt or recoil on the ship, the base image and the hull. The
        // weapon layer and the guns keep their own actions.
        clearActions();
        baseImage.clearActions();
        hull.clearActions();
        // Hull scale returns to 1 over 0.02 s, so a cruiser hull at 0.95 or a small ship at 0.7
        // grows back to full size as the ship fades.
        hull.addAction(Actions.scaleTo(1f, 1f, 0.02f));
        addAction(Actions.sequence(
                Actions.fadeOut(sinkDuration),
                Actions.run(new BaseShipDeathTask(this))
        ));
    }

    protected void flashAttackMark() {
        attackHighlight.setVisible(true);
        // fadeIn(0) restores full alpha at once, in case an earlier action left the image faded.
        attackHighlight.addAction(Actions.fadeIn(0f));
        runAfterDelay(0.1f, new BaseShipHideMarkTask(this));
    }

    public void tiltForward() {
        // A relative turn of -90 degrees over tiltDuration. From an opponent's -180 start, the
        // hull goes to -270.
        hull.addAction(Actions.rotateBy(-90f, tiltDuration));
    }

    public void tiltBack() {
        // Skipped while eventHandlers.containsKey("death") holds. Subclasses repeat the same guard before
        // resetting their guns.
        if (!eventHandlers.containsKey("death")) {
            // Adds the 90 degrees back, so a forward-and-back pair returns the hull to where it
            // began.
            hull.addAction(Actions.rotateBy(90f, tiltDuration));
        }
    }

    public void markDead() {
        // Only sets the flag; timers already scheduled still run.
        dead = true;
    }

    public Vector2 toStagePoint(float x, float y) {
        // Returns scratchPoint itself, which localToStageCoordinates overwrites in place. The next
        // call replaces the result, so copy x and y before calling again.
        return localToStageCoordinates(scratchPoint.set(x, y));
    }
}
