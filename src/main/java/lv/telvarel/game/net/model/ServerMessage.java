/*
 * Holds one server message tagged by a kind string: setTurn stores a turn and tags it "turn",
 * markInit tags it "init", and the null-safe checks compare kind against fixed tags.
 */
package lv.telvarel.game.net.model;

import java.util.Objects;

public class ServerMessage {

    public String kind;
    public Turn turn;
    public MatchInfo match;
    
    public String sender;
    public String payload;
    
    public ServerMessage() {}

    public ServerMessage(String sender, String payload) {
        this.sender = sender;
        this.payload = payload;
    }

    public void setTurn(Turn turn) {
        this.turn = turn;
        this.kind = "turn";
    }
    
    public boolean isTurn() {
        return Objects.equals(kind, "turn");
    }
    
    public void markInit() {
        this.kind = "init";
    }
    
    public boolean isMatchUpdate() {
        return Objects.equals(kind, "match-update");
    }
}
