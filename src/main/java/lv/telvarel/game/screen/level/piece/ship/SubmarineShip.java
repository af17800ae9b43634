/*
 * A small single-weapon ship that attacks with two bursts, a yellow one with the mark flash and a
 * red one that triggers "attack".
 */
package lv.telvarel.game.screen.level.piece.ship;

public class SubmarineShip extends AbstractShip {

    public SubmarineShip() {
        super("ship-submarine", 0);
        setSubmarine(true);
        hull.setScale(0.7f);
        setBaseCost(0);
        setCostOverride(15);
    }

    @Override
    public String getTypeName() {
        return "submarine";
    }

    @Override
    void scheduleBooms() {
        // At 0.22 s the fire image is fading; the second burst comes after the fire image is
        // removed at 0.4 s.
        runAfterDelay(0.22f, new SubmarineFirstBoomTask(this));
        runAfterDelay(0.44f, new SubmarineSecondBoomTask(this));
    }

    @Override
    float getBoomDuration() {
        return 0.1f;
    }

    @Override
    float getFireDuration() {
        return 0.2f;
    }

    @Override
    String getAtlasName() {
        return "ship-submarine";
    }
}
