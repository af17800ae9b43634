package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.b.f;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.math.w;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.level.unit.Unit;

/**
 * Base for ship units. Events "attack", "death" and "boom" are bound in the constructor;
 * subclasses add guns to hull and shells to weaponLayer.
 */
public abstract class BaseShip extends Unit {

    protected com.badlogic.gdx.g.a.e hull;
    protected com.badlogic.gdx.g.a.e weaponLayer;
    protected e baseImage;
    protected e attackHighlight;
    protected f damageLabel;
    protected boolean dead;
    protected float tiltDuration = 0.3f;
    protected float sinkDistance = 0f;
    private w scratchPoint = new w();

    /**
     * Order matters: createHull must run first because createWeaponLayer and addBaseImage read
     * hull. The damage label starts out showing baseCost.
     */
    public BaseShip(String name, int baseCost) {
        super(name);
        setBaseCost(baseCost);
        createHull();
        createWeaponLayer();
        createDamageLabel(baseCost);
        addBaseImage(name);
        registerActions();
    }

    /**
     * Handler for "boom". It adds the image to weaponLayer, not to hull.
     */
    void explode() {
        e boom = GameApp.getAtlasManager()
                        .getImage("boom", "red-boom");
        boom.c(m() / 4 * 3, n() / 4 * 3);
        boom.c(1);
        boom.f(0f);
        boom.a((m() - boom.m()) / 2, (n() - boom.n()) / 2);
        boom.a(a_2.a(
                a_2.c(1f, 1f, 0.2f),
                a_2.b(0.2f),
                a_2.a()));
        weaponLayer.c(boom);

        // 0.32 s later triggerEvent runs the callback that fireEvent kept for "boom", once.
        runAfterDelay(0.32000002f, new BaseShipBoomTask(this));
    }

    private void createHull() {
        hull = new com.badlogic.gdx.g.a.e();
        hull.c(m(), n());
        hull.c(1);
        a(fog, hull);
    }

    private void createWeaponLayer() {
        weaponLayer = new com.badlogic.gdx.g.a.e();
        weaponLayer.c(m(), n());
        weaponLayer.c(1);
        b(hull, weaponLayer);
    }

    private void registerActions() {
        onEvent("attack", new BaseShipAttackTask(this));
        onEvent("death", new BaseShipSinkTask(this));
        onEvent("boom", new BaseShipExplodeTask(this));
    }

    private void addBaseImage(String picture) {
        baseImage = GameApp.getAtlasManager()
                           .getImage(picture, "base");
        baseImage.c(m(), n() * 0.9f);
        baseImage.c(1);
        baseImage.a(
                (hull.m() - baseImage.m()) / 2,
                (hull.n() - baseImage.n()) / 2);
        hull.c(baseImage);
    }

    /**
     * Integer truncation of zoom / 7. For example, zoom 75 gives 10 and zoom 69 gives 9.
     */
    public static int toTier(final int zoom) {
        return (int) (zoom / 7f);
    }

    private void createDamageLabel(int number) {
        f.a_2 style = new f.a_2();
        // The tier is floored at 10, so any zoom up to 76 uses font size 10.
        int zoom = Math.max(toTier((int) GameApp.getZoom()), 10);
        style.font = GameApp.getFontManager().getFont("numbers", zoom);
        damageLabel = new f(number + "", style);
        damageLabel.a(b_2.a("175070ff"));
        damageLabel.c(m() / 4.8f, m() / 4.8f);
        damageLabel.e(1);
        // The same insets are shared by the label and the highlight so the two line up.
        float dx = m() * 0.06f, dy = n() * 0.045f;
        damageLabel.a(m() - damageLabel.m() - dx, n() - damageLabel.n() - dy);

        attackHighlight = GameApp.getAtlasManager()
                                 .getImage("common", "white-attack");
        attackHighlight.c(m() * 0.22f, n() * 0.22f);
        attackHighlight.a(m() - attackHighlight.m() - dx, n() - attackHighlight.n() - dy);
        // The highlight starts this way; resetAttack passes true, and BaseShipHideMarkTask passes
        // false again 0.1 s later.
        attackHighlight.a(false);


        a(fog, damageLabel);
        a(damageLabel, attackHighlight);
    }

    @Override
    public void setOwner(Side owner) {
        super.setOwner(owner);
        // Only opponent ships get the -180 and the dark-base region; nothing here undoes them if
        // the owner changes later.
        if (owner.isOpponent()) {
            hull.g(-180f);
            weaponLayer.g(-180f);
            baseImage.a(new com.badlogic.gdx.g.a.c.r(GameApp
                    .getAtlasManager().getRegion(cellName, "dark-base")));
        }
    }

    /**
     * Handler for "death". When the sinkDistance step ends, BaseShipDeathTask triggers "death"
     * again.
     */
    public void refreshBackground() {
        c();
        baseImage.c();
        hull.c();
        hull.a(a_2.c(1f, 1f, 0.02f));
        a(a_2.a(
                a_2.b(sinkDistance),
                a_2.a(new BaseShipDeathTask(this))
        ));
    }

    /**
     * Every attack path calls this once per shot.
     */
    protected void resetAttack() {
        attackHighlight.a(true);
        attackHighlight.a(a_2.c(0f));
        runAfterDelay(0.1f, new BaseShipHideMarkTask(this));
    }

    public void tiltForward() {
        hull.a(a_2.b(-90f, tiltDuration));
    }

    public void tiltBack() {
        // Skipped while eventHandlers.d("death") holds. Subclasses repeat the same guard before
        // resetting their guns.
        if (!eventHandlers.d("death")) {
            hull.a(a_2.b(90f, tiltDuration));
        }
    }

    /**
     * This is the only place dead is set. Subclasses test it only to skip boom images; their
     * scheduling goes on regardless.
     */
    public void markDead() {
        dead = true;
    }

    /**
     * Every call fills the same scratchPoint instance before passing it on.
     */
    public w toStagePoint(float x, float y) {
        return b(scratchPoint.a(x, y));
    }
}
