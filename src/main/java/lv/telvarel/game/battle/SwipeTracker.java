package lv.telvarel.game.battle;

import com.badlogic.gdx.math.Vector2;
import lv.telvarel.game.level.unit.Unit;

/**
 * A single shared tracker. of() overwrites its state, so only one swipe is tracked at a time.
 */
public class SwipeTracker {
    private static SwipeTracker instance = new SwipeTracker();
    
    private Unit ship;
    private int startX, startY;

    private Vector2 start = new Vector2();
    private Vector2 end = new Vector2();
    private Vector2 delta = new Vector2();
    
    /**
     * startX and startY keep the grid cell where the swipe began, even after the unit moves.
     */
    public static SwipeTracker of(Unit ship){
        instance.ship = ship;
        instance.start.set(ship.getX(), ship.getY());
        instance.startX = ship.getGridX();
        instance.startY = ship.getGridY();
        return instance;
    }
    
    
    /**
     * Call this before getDirection() so the end point reflects the unit's current position.
     */
    public SwipeTracker getSwipe(){
        end.set(ship.getX(), ship.getY());
        return this;
    }
    
    // Classifies the drag by its angle; drags shorter than half the unit's size count as nothing.
    public Direction getDirection(){
        delta.set(end.x - start.x, end.y - start.y);
        if(delta.len() < ship.getWidth() / 2.0f){
            return Direction.nothing;
        }
        float angle = delta.angle(Vector2.Y);
        if(angle >= 45 && angle <= -45){
            return Direction.up;
        } else if(angle >= 135 || angle < -135){
            return Direction.down;
        } else if(angle < -45 && angle > -135){
            return Direction.left;
        } else if(angle < 135 && angle > 45){
            return Direction.right;
        }
        return Direction.up;
    }
    
    public enum Direction {
        up, down, left, right, nothing;
        
        public boolean isValid(){
            return true;
        }
        /**
         * Offsets are one grid step: right is (1, 0), up is (0, 1), and nothing is (0, 0).
         */
        public int getDx(){
            switch(this){
                case left: return -1;
                case right: return 1;
                default: return 0;
            }
        }
        public int getDy(){
            switch(this){
                case down: return -1;
                case up: return 1;
                default: return 0;
            }
        }
    }

    public Unit getShip() {
        return ship;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }
}
