package lv.telvarel.game.screen.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.c.r;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;

public class BackgroundTable extends e {

    public BackgroundTable() {
        r backgroundImage = new r(GameApp.instance.getAtlasManager().getRegion("common", "background"));
        
        a(backgroundImage);
        a(af.fill);
        
        // Sized once from Gdx.graphics at construction; later changes to those values are not
        // followed.
        c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }
}
