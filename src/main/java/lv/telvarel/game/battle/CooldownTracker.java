/*
 * Counts per-cell cooldowns and reports expired ones to listeners. It keeps two timer maps, one
 * for hits and one for sunk cells, keyed by position. Each tick() steps all hit timers first and
 * then all sunk timers. A start call sets a timer to 3, and it expires on the fourth tick after
 * that. Every registered listener is called for each expired position.
 */
package lv.telvarel.game.battle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lv.telvarel.game.battle2.Position;

// Each timer counts down once per tick; listeners are notified when a timer has run out.
public class CooldownTracker {
    private List<CooldownListener> listeners = new ArrayList<CooldownListener>();
    private Map<Position, Integer> sunkTimers = new HashMap<Position, Integer>();
    /**
     * A position has at most one timer per map, so starting it again resets it to 3.
     */
    private Map<Position, Integer> hitTimers = new HashMap<Position, Integer>();

    /**
     * Trace for a timer started at 3: the first three ticks lower it to 2, 1 and 0. The fourth
     * tick sees 0, notifies and drops it.
     */
    private void tickHitTimers(){
        List<Position> expired = new ArrayList<Position>();
        for(Map.Entry<Position, Integer> entry : hitTimers.entrySet()){
            int value = entry.getValue();
            Position key = entry.getKey();
            if(value <= 0){
                expired.add(entry.getKey());
                notifyHitExpired(key);
            } else {
                entry.setValue(value - 1);
            }
        }
        // Expired keys are removed after the loop. Removing them inside the entrySet iteration
        // would throw ConcurrentModificationException.
        for(Position pos : expired){
            hitTimers.remove(pos);
        }
    }

    private void tickSunkTimers(){
        List<Position> expired = new ArrayList<Position>();
        for(Map.Entry<Position, Integer> entry : sunkTimers.entrySet()){
            int value = entry.getValue();
            Position key = entry.getKey();
            if(value <= 0){
                notifySunkExpired(key);
                expired.add(key);
            } else {
                entry.setValue(value - 1);
            }
        }
        for(Position pos : expired){
            sunkTimers.remove(pos);
        }
    }
    private void notifyHitExpired(Position position) {
        for(CooldownListener listener : listeners){
            listener.onHitExpired(position);
        }
    }
    private void notifySunkExpired(Position position){
        for(CooldownListener listener : listeners){
            listener.onSunkExpired(position);
        }
    }

    /**
     * Hit expiries are reported before sunk expiries within the same tick.
     */
    public void tick(){
        tickHitTimers();
        tickSunkTimers();
    }

    public void addListener(CooldownListener listener){
        listeners.add(listener);
    }

    public void startHitTimer(Position position) {
        hitTimers.put(position, 3);
    }

    public void startSunkTimer(Position position) {
        sunkTimers.put(position, 3);
    }
}
