/*
 * An immutable pair of grid coordinates plus a graph index. Nothing here checks these values, so
 * keeping them in range is up to the creator.
 */
package lv.telvarel.game.pathing;

/**
 * A grid cell as a node of the path graph; the index is given by NodeGraph in creation order.
 */
public class Node {
    public final int x;
    public final int y;
    private final int index;

    public Node(int x, int y, int index) {
        this.x = x;
        this.y = y;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
