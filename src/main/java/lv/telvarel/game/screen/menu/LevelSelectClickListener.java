package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.g.a.c.f;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.LevelFactory;

class LevelSelectClickListener extends f {
    final MainMenuScreen screen;

    LevelSelectClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        // Each click opens a level with a board from LevelFactory.createEmpty().
        GameApp.instance.getScreenFactory().show(LevelFactory.createEmpty());
    }
}
