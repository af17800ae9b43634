/*
 * Carries one figure's data and converts it to and from a flat map, storing column under "x" and
 * row under "y".
 */
package lv.telvarel.game.board3;

import java.util.HashMap;
import java.util.Map;

public class FigureState  {
    public Long fightPower;
    public Long column;
    public Long row;
    public String figureName;
    public String player;
    public Boolean revealed;

    public FigureState(Long column, Long row, String figureName, Long fightPower, String player, Boolean revealed) {
        this.fightPower = fightPower;
        this.column = column;
        this.row = row;
        this.figureName = figureName;
        this.player = player;
        this.revealed = revealed;
    }

    public static FigureState fromMap(HashMap map) {
        // Missing keys leave fields null; a value of another type, such as an Integer under "x",
        // throws ClassCastException.
        return new FigureState((Long) map.get("x"), (Long) map.get("y"), (String) map.get("figureName"), (Long) map.get("fightPower"), (String) map.get("player"), (Boolean) map.get("revealed"));
    }

    public Map<String, Object> toMap() {
        // Builds a new map on each call, so callers can change it without touching this figure.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("fightPower", fightPower);
        map.put("x", column);
        map.put("y", row);
        map.put("figureName", figureName);
        map.put("player", player);
        map.put("revealed", revealed);
        return map;
    }
}
