package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.e;
import lv.telvarel.game.GameApp;

/**
 * Ships without guns. tiltForward does not call super, so the hull never tilts; subclasses supply
 * timings and booms.
 */
abstract class AbstractShip extends BaseShip {

    AbstractShip(String name, int baseCost) {
        super(name, baseCost);
    }

    @Override
    public void tiltForward() {
        e boom = GameApp.getAtlasManager()
                        .getImage(getAtlasName(), "fire-item");
        boom.c(m() / 2, m() / 2);
        boom.c(1);
        boom.f(0f);
        boom.a(m() / 2, n() / 2, 1);
        weaponLayer.c(boom);
        boom.a(a_2.a(
                a_2.b(
                    a_2.c(1f, 1f, getFireDuration()),
                    a_2.b(0f, n(), getFireDuration())),
                a_2.b(getFireDuration()),
                a_2.a()));

        // Short recoil of the hull image
        baseImage.a(a_2.a(
                a_2.b(0f, -n() / 10, getFireDuration() / 2),
                a_2.b(0f, n() / 10, getFireDuration())
        ));

        // Called at once, so scheduleBooms delays count from the start of the fire image.
        scheduleBooms();
    }

    /**
     * Implementations must call resetAttack and trigger "attack", as the shown subclasses do from
     * delayed tasks.
     */
    abstract void scheduleBooms();

    abstract float getBoomDuration();

    abstract float getFireDuration();

    abstract String getAtlasName();

    /**
     * Callers check dead before calling this; the method itself does not.
     */
    void showBoom(String picture) {
        e boom = GameApp.getAtlasManager()
                        .getImage("boom", picture);
        boom.c(m() / 4 * 3, n() / 4 * 3);
        boom.c(1);
        boom.f(0f);
        boom.a((m() - boom.m()) / 2, n() + (n() - boom.n()) / 2);
        boom.a(a_2.a(
                a_2.c(1f, 1f, getBoomDuration()),
                a_2.b(getBoomDuration()),
                a_2.a()));
        weaponLayer.c(boom);
    }
}
