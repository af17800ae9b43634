package lv.telvarel.game.level.unit;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.List;

import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board.pieces.BoardPiece;

/**
 * The base cost decides compatibility and blocking. getCost may report an override instead.
 */
public abstract class Unit extends BoardPiece {
    private boolean blocking;
    private boolean flying;
    private boolean fixed;
    private int gridX;
    private int gridY;
    private boolean locked;
    private List<Position> neighbors;
    private Side owner;
    private int baseCost;
    private boolean revealed;
    private boolean attackable;
    private boolean selectable;
    private int costOverride;
    private boolean dotless;
    private boolean damaged = false;

    public Unit(String name) {
        super(name);
    }

    private void refreshBackground() {
        // The region name is built from parts. For example, an opponent's dotless unit gets
        // "dark-water-tile-without-dot".
        String dotless = isDotless() ? "-without-dot" : "";
        setBackgroundRegion("common", (owner != null && owner.isOpponent() ? "dark-" : "")
                + "water-tile" + dotless);
    }

    public boolean isDotless() {
        return dotless;
    }

    public boolean isBlocking() {
        return blocking;
    }

    // A non-zero override replaces the base cost
    public int getCost() {
        return costOverride == 0 ? baseCost : costOverride;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isAttackable() {
        return attackable;
    }

    public Side getOwner() {
        return owner;
    }

    public void deselect() {
        enabled = false;
    }

    public void select() {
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

    public boolean wasDamaged() {
        return damaged;
    }

    public void markDamaged() {
        damaged = true;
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

    public boolean isCompatibleWith(Unit another) {
        boolean otherIsDotless = another.isDotless();
        boolean otherIsBlocking = another.isBlocking();
        boolean otherIsFlying = another.isFlying();

        boolean isDotless = isDotless();
        boolean isBlocking = isBlocking();
        boolean isFlying = isFlying();

        // The check is symmetric. Units match on equal base costs, on a blocking/dotless pair, or
        // when one is flying and the other has base cost 10.
        return (isBlocking && otherIsDotless) ||
                (isDotless && otherIsBlocking) ||
                (isFlying && another.getBaseCost() == 10) ||
                (otherIsFlying && getBaseCost() == 10) ||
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
        // owner must not be null. setDotless also refreshes the background, so either setter can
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

    public boolean isFlying() {
        return flying;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isBlockedBy(Unit another) {
        // The result stays true unless a later branch clears it. A blocking unit facing a dotless
        // one is always blocked. Otherwise, a dotless unit facing a blocking one, any fixed unit,
        // or a base cost not above the other's means not blocked. For example, 5 against 3 is
        // blocked, but 3 against 3 is not.
        boolean result = true;
        boolean otherIsDotless = another.isDotless();
        boolean otherIsBlocking = another.isBlocking();

        boolean isBlocking = isBlocking();
        boolean isDotless = isDotless();

        if (isBlocking && otherIsDotless) {
            result = true;
        } else if (isDotless && otherIsBlocking) {
            result = false;
        } else if (another.isFixed() || isFixed()) {
            result = false;
        } else if (getBaseCost() <= another.getBaseCost()) {
            result = false;
        }
        return result;
    }

    public void setDotless(boolean dotless) {
        this.dotless = dotless;
        refreshBackground();
    }

    public void setCostOverride(int costOverride) {
        this.costOverride = costOverride;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setBaseCost(int baseCost) {
        this.baseCost = baseCost;
    }

    public void setAttackable(boolean attackable) {
        this.attackable = attackable;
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

    public void setFlying(boolean flying) {
        this.flying = flying;
    }
}
