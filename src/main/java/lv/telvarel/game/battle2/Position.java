/*
 * Mutable grid coordinate that compares equal on class, x and y. at() rewrites and returns one
 * shared static instance, so each call changes the value earlier callers still hold.
 */
package lv.telvarel.game.battle2;

public class Position {
	
	private static Position shared = new Position(0,0);

	private int x;
	private int y;

	// Reuses one shared instance; note the first argument becomes y and the second x
	public static Position at(int y, int x) {
		shared.setX(x);
		shared.setY(y);
		return shared;
	}

	public Position(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}
	
	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}
	
	public void setY(int y) {
		this.y = y;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this != o) {
			if (o == null || getClass() != o.getClass()) {
				result = false;
			} else {
				Position other = (Position) o;
				if (x != other.x) {
					result = false;
				} else if (y != other.y) {
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Position (2,3) hashes to 31*2+3 = 65. Because the setters change x and y, a Position
		// must not be changed while it is stored in a hash-based collection.
		int result = x;
		result = 31 * result + y;
		return result;
	}
	
}
