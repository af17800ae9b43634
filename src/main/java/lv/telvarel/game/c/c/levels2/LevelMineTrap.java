package lv.telvarel.game.c.c.levels2;

import java.util.HashMap;
import java.util.Map;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.ai.GameOptions;
import lv.telvarel.game.GameApp;

public class LevelMineTrap extends AbstractBoard {

    public LevelMineTrap(int id) {
        super(id);
    }

    @Override
    protected String layout() {
        // Twelve rows of nine characters, 108 in all, kept in step with getWidth() and
        // getHeight().
        return "EEEEEEEEE" + //1
               "EEEEEEEEE" + //2
               "_________" + //3
               "_________" + //4
               "_a_a_a_a_" + //5
               "_________" + //6
               "_________" + //7
               "a_a_a_a_a" + //8
               "_________" + //9
               "_________" + //10
               "YYYMYYYMY" + //11
               "YMYYYMYYY";  //12

    }

    @Override
    public Fleet createFleet() {
        return new LevelMineTrapSetup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-mine-trap");
    }

    /**
     * This sets the path limit (GameOptions.pathLimitKey) to 30 for this level only. A fresh map is built on every
     * call, so a caller changing it affects no later call.
     */
    @Override
    public Map getAiOptions() {
        Map extra = new HashMap();
        extra.put(GameOptions.pathLimitKey, 30);
        return extra;
    }

    @Override
    public int getWidth() {
        return 9;
    }

    @Override
    public int getHeight() {
        return 12;
    }
    
}
