/*
 * Exposes the board to indexed pathfinding as a graph whose nodes are created lazily. Each node is
 * cached under an "x:y" key and gets the next index when it is first requested. A node's
 * connections come from the board's neighbor list for its cell.
 */
package lv.telvarel.game.pathing;

import com.badlogic.gdx.ai.pfa.Connection;
import com.badlogic.gdx.ai.pfa.indexed.IndexedGraph;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

import lv.telvarel.game.board.Board;

public class NodeGraph implements IndexedGraph<Node> {
    /**
     * Indices are handed out in creation order starting from 0, so they stay dense from 0 to
     * getNodeCount()-1.
     */
    private int nextIndex = 0;

    private Board grid;
    private Map<String, Node> nodes;

    public NodeGraph(Board grid) {
        this.grid = grid;
        this.nodes = new HashMap<String, Node>();
    }

    @Override
    public int getNodeCount() {
        // Counts only the nodes created so far, so the value grows as a search expands.
        return nodes.size();
    }

    @Override
    public Array<Connection<Node>> getConnections(Node node) {
        // A new list is built on each call, and any neighbor node not yet seen is created along
        // the way.
        Array<Connection<Node>> connections = new Array<Connection<Node>>();

        for (int[] neighbor : grid.getNeighbors(node.x, node.y)) {
            // Each neighbor entry is read as an {x, y} pair.
            Node n = getOrCreateNode(neighbor[0], neighbor[1]);
            connections.add(new NodeConnection(node, n));
        }

        return connections;
    }

    public Node getOrCreateNode(int x, int y) {
        String key = x + ":" + y;

        Node n;
        // Requesting the same coordinates again returns the cached node, so its index stays
        // stable.
        if (nodes.containsKey(key)) {
            n = nodes.get(key);
        } else {
            n = new Node(x, y, nextIndex);
            nextIndex++;

            nodes.put(key, n);
        }

        return n;
    }

    @Override
    public int getIndex(Node node) {
        return node.getIndex();
    }
}
