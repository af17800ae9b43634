/*
 * Static grid-distance and random-roll helpers.
 */
package lv.telvarel.game.ai;

import java.util.Random;

/**
 * Game used math.
 */
public class GridMath {
	public static int manhattanDistance(int x1, int y1, int x2, int y2) {
		return Math.abs(x1 - x2) + Math.abs(y1 - y2);
	}
	
	/**
	 * nextFloat lies in [0, 1), so 0.75 passes about three rolls in four and 1.0 always passes.
	 */
	public static boolean rollChance(float probability) {
		return new Random().nextFloat() <= probability;
	}

	/**
	 * Horizontal steps count double: (0,0) to (2,1) gives 5.
	 */
	public static int weightedDistance(int p1x, int p1y, int p2x, int p2y) {
		return Math.abs(p1x - p2x)*2 + Math.abs(p1y - p2y);
	}	
}
