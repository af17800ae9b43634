package lv.telvarel.game.level.unit;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.List;

import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board.pieces.BoardPiece;

/**
 * The base cost decides ties and wins (tiesWith, beats). getCost may report an override instead.
 */
public abstract class Unit extends BoardPiece {
    private boolean minesweeper;
    private boolean submarine;
    private boolean fixed;
    private int gridX;
    private int gridY;
    private boolean locked;
    private List<Position> neighbors;
    private Side owner;
    private int baseCost;
    private boolean revealed;
    private boolean flag;
    private boolean patrol;
    private int costOverride;
    private boolean mine;
    private boolean moved = false;

    public Unit(String name) {
        super(name);
    }

    private void refreshBackground() {
        // The region name is built from parts. For example, an opponent's mine gets
        // "dark-water-tile-without-dot".
        String dotless = isMine() ? "-without-dot" : "";
        setBackgroundRegion("common", (owner != null && owner.isOpponent() ? "dark-" : "")
                + "water-tile" + dotless);
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isMinesweeper() {
        return minesweeper;
    }

    // A non-zero override replaces the base cost
    public int getCost() {
        return costOverride == 0 ? baseCost : costOverride;
    }

    public boolean isPatrol() {
        return patrol;
    }

    public boolean isFlag() {
        return flag;
    }

    public Side getOwner() {
        return owner;
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public abstract String getTypeName();

    public int getBaseCost() {
        return baseCost;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public int getGridX() {
        return gridX;
    }

    public int getGridY() {
        return gridY;
    }

    public boolean hasMoved() {
        return moved;
    }

    public void markMoved() {
        moved = true;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setNeighbors(List<Position> neighbors) {
        this.neighbors = neighbors;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // owner must be set before the first draw, because it is dereferenced here on every frame.
        fog.setVisible(!revealed && owner.isOpponent());
        super.draw(batch, parentAlpha);
    }

    public boolean tiesWith(Unit another) {
        boolean otherIsMine = another.isMine();
        boolean otherIsMinesweeper = another.isMinesweeper();
        boolean otherIsSubmarine = another.isSubmarine();

        boolean isMine = isMine();
        boolean isMinesweeper = isMinesweeper();
        boolean isSubmarine = isSubmarine();

        // The check is symmetric. Units tie on equal base costs, on a minesweeper/mine pair, or
        // when one is a submarine and the other has base cost 10.
        return (isMinesweeper && otherIsMine) ||
                (isMine && otherIsMinesweeper) ||
                (isSubmarine && another.getBaseCost() == 10) ||
                (otherIsSubmarine && getBaseCost() == 10) ||
                (another.getBaseCost() == getBaseCost());
    }

    @Override
    public MapCell setGridPosition(int x, int y, float ratio) {
        gridX = x;
        gridY = y;
        return super.setGridPosition(x, y, ratio);
    }

    public void setOwner(Side owner) {
        this.owner = owner;
        // owner must not be null. setMine also refreshes the background, so either setter can
        // be called first.
        if (owner.isOpponent() && !isRevealed()) {
            fog.toFront();
            fog.setVisible(true);
        }
        refreshBackground();
    }

    public List<Position> getNeighbors() {
        return neighbors;
    }

    public boolean isSubmarine() {
        return submarine;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean beats(Unit another) {
        // The result stays true unless a later branch clears it. A minesweeper facing a mine
        // always beats it. Otherwise, a mine facing a minesweeper, any fixed unit, or a base cost
        // not above the other's means no win. For example, 5 against 3 wins, but 3 against 3
        // does not.
        boolean result = true;
        boolean otherIsMine = another.isMine();
        boolean otherIsMinesweeper = another.isMinesweeper();

        boolean isMinesweeper = isMinesweeper();
        boolean isMine = isMine();

        if (isMinesweeper && otherIsMine) {
            result = true;
        } else if (isMine && otherIsMinesweeper) {
            result = false;
        } else if (another.isFixed() || isFixed()) {
            result = false;
        } else if (getBaseCost() <= another.getBaseCost()) {
            result = false;
        }
        return result;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
        refreshBackground();
    }

    public void setCostOverride(int costOverride) {
        this.costOverride = costOverride;
    }

    public void setMinesweeper(boolean minesweeper) {
        this.minesweeper = minesweeper;
    }

    public void setPatrol(boolean patrol) {
        this.patrol = patrol;
    }

    public void setBaseCost(int baseCost) {
        this.baseCost = baseCost;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setGridX(int gridX) {
        this.gridX = gridX;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public void setGridY(int gridY) {
        this.gridY = gridY;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setSubmarine(boolean submarine) {
        this.submarine = submarine;
    }
}
