/*
 * Mutable integer grid coordinates used for path steps and positions.
 */
package lv.telvarel.game.battle2;

public class Point {
   public int x, y;

   public Point(int x, int y) {
      super();
      this.x = x;
      this.y = y;
   }

}
