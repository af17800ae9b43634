/*
 * Defines a 7-wide, 9-high board that reports itself as not playable and adds one extra AI option.
 * Its fleet is the small set of revealed pieces from Level19Layout.
 */
package lv.telvarel.game.c.c.levels;

import java.util.HashMap;
import java.util.Map;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.ai.GameOptions;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class Level19 extends AbstractBoard {
    public Level19(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return "a_a_a_a___E___a_a_a_a_______a_a_a_a_______a_a_a_a_Y___Y_a_a_a_a";
    }

    @Override
    public Fleet createFleet() {
        return new Level19Layout(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-19");
    }

    /**
     * Builds a new map on every call that holds only GameOptions.pathLimitKey mapped to the
     * Integer 100. A caller that edits the returned map cannot affect later calls.
     */
    @Override
    public Map<?, ?> getAiOptions() {
        Map<Object, Object> extra = new HashMap<Object, Object>();
        extra.put(GameOptions.pathLimitKey, 100);
        return extra;
    }

    /**
     * Always false here, while boards without this override, such as Cavity and Checkers, get
     * AbstractBoard's answer.
     */
    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 9;
    }
}
