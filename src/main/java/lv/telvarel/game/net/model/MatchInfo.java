/*
 * Holds a match id and status; isReady is true only for "ready".
 */
package lv.telvarel.game.net.model;

import java.util.Objects;

public class MatchInfo {
    
    public String matchId;
    public String status;
    
    public boolean isReady() {
        return Objects.equals(status, "ready");
    }
}
