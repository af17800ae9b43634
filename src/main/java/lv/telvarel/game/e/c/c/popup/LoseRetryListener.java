package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.g.a.c.f;

class LoseRetryListener extends f {
    final LosePopup2 owner;
    LoseRetryListener(LosePopup2 popup) { this.owner = popup; }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
    	owner.screen.retry();
    }
}
