/*
 * A small single-weapon ship whose attack flashes the mark at 0.2 s and bursts at 0.22 s; a
 * "fade-out" event fades it away.
 */
package lv.telvarel.game.screen.level.piece.ship;

public class MinesweeperShip extends AbstractShip {

    public MinesweeperShip() {
        super("ship-minesweeper", 1);
        // Minesweeper flag, base cost 1 set twice, and a cost override of 15 applied after it.
        setMinesweeper(true);
        // Shrinks the hull about its centre; sink brings it back to 1.
        hull.setScale(0.7f);
        setBaseCost(1);
        setCostOverride(15);
        scheduleFade();
    }

    private void scheduleFade() {
        onEvent("fade-out", new MinesweeperFadeTask(this));
    }

    @Override
    public String getTypeName() {
        return "minesweeper";
    }

    @Override
    void scheduleBooms() {
        // Delays count from tiltForward, so the flash comes as the 0.2 s rise of the fire image
        // ends.
        runAfterDelay(0.2f, new MinesweeperAttackReadyTask(this));
        runAfterDelay(0.22f, new MinesweeperBoomTask(this));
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
        return "ship-minesweeper";
    }
}
