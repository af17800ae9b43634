package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.math.w;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Side;

/**
 * Cruiser with two big and two small guns. It has the same chain as BattleshipShip, but its shells
 * stay in weaponLayer.
 */
public class CruiserShip extends BaseShip {

    private e upperBigWeapon;
    private e lowerBigWeapon;
    private e upperSmallWeapon;
    private e lowerSmallWeapon;

    public CruiserShip() {
        super("ship-cruiser", 10);
        // This repeats the cost of 10 that super already set.
        setBaseCost(10);
        hull.f(0.95f);
        createGuns();
    }

    /**
     * delay picks both the atlas suffix ("fire-item-1" or "fire-item-2") and the closing sequence.
     * Only 1 and 2 get a closing sequence, and callers pass only those.
     */
    private e createShell(w point, boolean flip, int delay) {
        e boom = GameApp.getAtlasManager()
                        .getImage("ship-cruiser", "fire-item-" + delay);
        boom.c(m() / 4, m() / 4);
        boom.a(point.x, point.y, 1);
        boom.c(1);
        boom.f(1f);

        float xx = m() * 0.2f;
        if (flip) xx *= -1;
        // As in BattleshipShip, flip and opponent each negate the travel.
        if (getOwner().isOpponent()) xx *= -1;

        boom.a(a_2.b(
                a_2.c(1f, 1f, 0.2f),
                a_2.b(xx, n() / 4 * 3, 0.2f),
                a_2.b(flip ? 15f : -15f, 0.2f)));
        if (delay == 1) {
            boom.a(a_2.a(
                    a_2.d(0.2f),
                    a_2.a()));
        } else if (delay == 2) {
            boom.a(a_2.a(
                    a_2.b(0.15f),
                    a_2.a()));
        }

        weaponLayer.c(boom);
        return boom;
    }

    private w centerOf(e image) {
        return image.a(this, new w(image.m() / 2, image.n()));
    }

    /**
     * Each lower gun is placed before its upper gun, which reuses its k() value.
     */
    private void createGuns() {
        lowerBigWeapon = createBigWeapon();
        lowerBigWeapon.a(
                (hull.m() - lowerBigWeapon.m()) / 2,
                hull.n() * 0.21f);
        lowerBigWeapon.g(180f);
        hull.c(lowerBigWeapon);

        upperBigWeapon = createBigWeapon();
        upperBigWeapon.a(lowerBigWeapon.k(), hull.n() * 0.74f);
        hull.c(upperBigWeapon);

        lowerSmallWeapon = createSmallWeapon();
        lowerSmallWeapon.g(180f);
        lowerSmallWeapon.a(
                (hull.m() - lowerSmallWeapon.m()) / 2,
                hull.n() * 0.3f);
        hull.c(lowerSmallWeapon);

        upperSmallWeapon = createSmallWeapon();
        upperSmallWeapon.a(lowerSmallWeapon.k(), hull.n() * 0.67f);
        hull.c(upperSmallWeapon);
    }

    private e createBigWeapon() {
        e gun = GameApp.getAtlasManager()
                       .getImage("ship-cruiser",
                               "big-weapon");
        gun.c(m() / 7, m() / 7);
        gun.d(gun.m() / 2, gun.n() * 0.3f);
        return gun;
    }

    private e createSmallWeapon() {
        e gun = GameApp.getAtlasManager()
                       .getImage("ship-cruiser",
                               "small-weapon");
        gun.c(m() / 8, m() / 8);
        gun.d(gun.m() / 2, gun.n() * 0.3f);
        return gun;
    }

    /**
     * Only the big guns fire, two shells each. The second shell is offset by hull.n() * 0.2 and
     * uses style 2.
     */
    final void fire() {
        createShell(centerOf(upperBigWeapon), true, 1);
        createShell(centerOf(upperBigWeapon).b(
                        0f, hull.n() * 0.2f),
                true, 2);
        createShell(centerOf(lowerBigWeapon), false, 1);
        createShell(centerOf(lowerBigWeapon).b(
                        0f, hull.n() * 0.2f),
                false, 2);
        triggerEvent("after-fire");
        // The hit boom follows 0.22 s later, not 0.18 s as in BattleshipShip.
        runAfterDelay(0.22f, new CruiserExplodeTask(this));
    }

    final void showHitBoom() {
        e boom = GameApp.getAtlasManager()
                        .getImage("boom", "red-boom");
        boom.c(m() / 4 * 3, n() / 4 * 3);
        boom.c(1);
        boom.f(0f);
        boom.a((m() - boom.m()) / 2, n() + (n() - boom.n()) / 2);
        boom.a(a_2.a(
                a_2.c(1f, 1f, 0.1f),
                a_2.b(.1f),
                a_2.a()));
        // The image is skipped once dead, but the "attack" re-trigger is still scheduled.
        if (!dead) {
            weaponLayer.c(boom);
        }

        runAfterDelay(0.22f, new CruiserBoomAttackTask(this));
    }

    @Override
    public void setOwner(Side side) {
        super.setOwner(side);
        // The opponent hull shifts by -0.06 of m(); any other owner resets it to 0.
        if (side.isOpponent()) {
            hull.b(-m() * 0.06f);
        } else {
            hull.b(0f);
        }
    }

    @Override
    public String getTypeName() {
        return "cruiser";
    }

    @Override
    public void tiltForward() {
        super.tiltForward();
        upperBigWeapon.a(a_2.b(90f, tiltDuration));
        lowerBigWeapon.a(a_2.b(-90f, tiltDuration));
        lowerSmallWeapon.a(a_2.b(-90f, tiltDuration));
        upperSmallWeapon.a(a_2.b(90f, tiltDuration));
        // All four guns turn over tiltDuration; fire runs 0.02 s later, 0.32 s by default.
        runAfterDelay(tiltDuration + 0.02f, new CruiserFireTask(this));
    }

    @Override
    public void tiltBack() {
        // Big and small guns return to the same angles: upper 0, lower 180.
        if (!eventHandlers.d("death")) {
            super.tiltBack();
            upperBigWeapon.a(a_2.a(0f, tiltDuration));
            upperSmallWeapon.a(a_2.a(0f, tiltDuration));
            lowerBigWeapon.a(a_2.a(180f, tiltDuration));
            lowerSmallWeapon.a(a_2.a(180f, tiltDuration));
        }
    }
}
