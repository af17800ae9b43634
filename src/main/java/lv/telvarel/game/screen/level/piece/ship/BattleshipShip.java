package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.j;
import com.badlogic.gdx.math.w;
import com.badlogic.gdx.utils.af;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

/**
 * Battleship with two shotguns. The chain is tiltForward, then fire, then showHitBoom, then
 * "attack", then tiltBack.
 */
public class BattleshipShip extends BaseShip {

    private e upperShotgun;
    private e lowerShotgun;

    public BattleshipShip(int baseCost) {
        super("ship-battleship", baseCost);
        // This repeats the value the super constructor already set. createGuns needs hull, which
        // super builds.
        setBaseCost(baseCost);
        createGuns();
    }

    private w centerOf(e image) {
        return image.a(this, new w(image.m() / 2, image.n()));
    }

    private void addFireEffect(w point, boolean flip) {
        e boom = GameApp.getAtlasManager()
                        .getImage("ship-battleship", "fire-item");
        boom.c(m() / 4, m() / 4);
        // Opponent ships shift the start by n()/3. This changes the caller's point in place.
        if (getOwner().isOpponent()) {
            point.y += n() / 3;
        }
        boom.a(point.x, point.y, 1);
        boom.c(1);
        boom.f(1f);

        // The sideways travel is 0.2 of m(). flip and opponent each negate it, so a flipped
        // opponent shell moves like an unflipped own one.
        float xx = m() * 0.2f;
        if (flip) xx *= -1;
        if (getOwner().isOpponent()) xx *= -1;

        boom.a(a_2.b(
                a_2.c(1f, 1f, 0.2f),
                a_2.b(xx, n() / 4 * 3, 0.2f),
                a_2.b(flip ? 15f : -15f, 0.2f)));
        boom.a(a_2.a(
                a_2.d(0.3f),
                a_2.a()));

        // The flying shell lives in a stage-level copy of the weapon layer so it is not clipped by the ship
        com.badlogic.gdx.g.a.e layer = new com.badlogic.gdx.g.a.e();
        layer.a(j.disabled);
        layer.c(weaponLayer.m(), weaponLayer.n());
        w point2 = toStagePoint(0f, 0f);
        // These lines copy values from weaponLayer so the detached layer matches it.
        layer.a(point2.x - f().getRoot().getX(), point2.y - f().getRoot().getY());
        layer.d(weaponLayer.t(), weaponLayer.u());
        layer.e(weaponLayer.v(), weaponLayer.w());
        layer.g(weaponLayer.x());

        layer.c(boom);
        layer.a(a_2.a(a_2.d(0.3f), a_2.a()));

        // The layer goes to f(), not to the ship, and removes itself with the shell.
        f().addActor(layer);
    }

    /**
     * The lower gun is placed first because the upper gun reuses its k() value.
     */
    private void createGuns() {
        lowerShotgun = createShotgun();
        lowerShotgun.a(
                (hull.m() - lowerShotgun.m()) / 2,
                hull.n() * 0.21f);
        // The lower gun starts at 180, the angle tiltBack restores; the upper gun returns to 0.
        lowerShotgun.g(180f);
        hull.c(lowerShotgun);

        upperShotgun = createShotgun();
        upperShotgun.a(lowerShotgun.k(), hull.n() * 0.7f);
        hull.c(upperShotgun);
    }

    private e createShotgun() {
        e gun = GameApp.getAtlasManager()
                       .getImage("ship-battleship",
                               "shotgun");
        gun.a(af.stretch);
        gun.c(m() / 9, m() / 5);
        gun.d(gun.m() / 2, gun.n() * 0.3f);
        return gun;
    }

    /**
     * Upper shell flipped, lower not. The hit boom follows 0.18 s later.
     */
    final void fire() {
        addFireEffect(centerOf(upperShotgun), true);
        addFireEffect(centerOf(lowerShotgun), false);

        triggerEvent("after-fire");
        runAfterDelay(0.17999999f, new BattleshipExplodeTask(this));
    }

    final void showHitBoom() {
        e boom = GameApp.getAtlasManager()
                        .getImage("boom", "red-boom");
        boom.c(m() / 4 * 3, n() / 4 * 3);
        boom.c(1);
        boom.f(0.5f);
        boom.a((m() - boom.m()) / 2, n() + (n() - boom.n()) / 2);
        boom.a(a_2.a(
                a_2.c(1f, 1f, 0.05f),
                a_2.b(.1f),
                a_2.a()));
        // The image is skipped once dead, but the "attack" re-trigger is still scheduled.
        if (!dead) {
            weaponLayer.c(boom);
        }

        runAfterDelay(0.22f, new BattleshipBoomAttackTask(this));
    }

    @Override
    public void setOwner(Side owner) {
        super.setOwner(owner);
        // Opponent: guns move by 0.03 of m(), and back by n()*0.02 (upper) and n()*0.04 (lower).
        // Own guns move by -0.01 of m().
        if (getOwner().isOpponent()) {
            float x = m() * 0.03f, y = n() * 0.04f;
            upperShotgun.b(x, -y / 2);
            lowerShotgun.b(x, -y);
        } else {
            float x = -m() * 0.01f;
            upperShotgun.b(x, 0f);
            lowerShotgun.b(x, 0f);
        }
    }

    @Override
    public String getTypeName() {
        return "battleship";
    }

    @Override
    public void tiltForward() {
        super.tiltForward();
        upperShotgun.a(a_2.b(90f, tiltDuration));
        lowerShotgun.a(a_2.b(-90f, tiltDuration));
        // The guns turn over tiltDuration; fire runs 0.02 s later, 0.32 s by default.
        runAfterDelay(tiltDuration + 0.02f, new BattleshipFireTask(this));
    }

    @Override
    public void tiltBack() {
        // The same guard is checked again inside super.tiltBack.
        if (!eventHandlers.d("death")) {
            super.tiltBack();
            upperShotgun.a(a_2.a(0f, tiltDuration));
            lowerShotgun.a(a_2.a(180f, tiltDuration));
        }
    }
}
