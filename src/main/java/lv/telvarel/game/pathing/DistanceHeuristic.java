/*
 * Estimates the cost between two pathfinding nodes with GridMath.weightedDistance on their
 * coordinates.
 */
package lv.telvarel.game.pathing;

import com.badlogic.gdx.ai.pfa.Heuristic;

import lv.telvarel.game.ai.GridMath;

public class DistanceHeuristic implements Heuristic<Node> {
    @Override
    public float estimate(Node from, Node to) {
        return GridMath.weightedDistance(from.x, from.y, to.x, to.y);
    }
}
