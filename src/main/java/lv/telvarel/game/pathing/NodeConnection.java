/*
 * Graph edge between two pathfinding nodes. Its cost is GridMath.manhattanDistance between the
 * endpoints' coordinates.
 */
package lv.telvarel.game.pathing;

import com.badlogic.gdx.ai.pfa.Connection;

import lv.telvarel.game.ai.GridMath;

public class NodeConnection implements Connection<Node> {
    /**
     * Fields are protected, so subclasses can read the endpoints directly.
     */
    protected Node from;
    protected Node to;

    public NodeConnection(Node from, Node to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public float getCost() {
        return GridMath.manhattanDistance(from.x, from.y, to.x, to.y);
    }

    @Override
    public Node getFromNode() {
        return from;
    }

    @Override
    public Node getToNode() {
        return to;
    }
}
