// Stand-in name for libGDX scene2d ClickListener (obfuscated as com.badlogic.gdx.g.a.c.f).
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.g.a.d_2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Real ClickListener whose clicked callback is routed to the obfuscated one, which takes the obfuscated InputEvent. */
public class f extends ClickListener implements d_2 {

    static {
        com.badlogic.gdx.g.a.f.usePool();
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        b((com.badlogic.gdx.g.a.f) event, x, y);
    }

    /** clicked(InputEvent, float, float) */
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        super.clicked(event, x, y);
    }
}
