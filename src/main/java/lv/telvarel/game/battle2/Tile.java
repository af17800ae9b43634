package lv.telvarel.game.battle2;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.a_2;

import lv.telvarel.game.GameApp;

public class Tile extends com.badlogic.gdx.g.a.BaseActor {

   private TextureRegion region;

   private int column;

   private int row;

   private int code;

   public enum Terrain {
      LAND, WATER, OBSTACLE
   }

   private Terrain terrain;

   public Tile(int column, int row, float boardEdge, Terrain terrain) {
      super();
      this.terrain = terrain;
      // Each offset is the grid index times boardEdge, so column 3 with edge 32 gives 96.
      a(column * boardEdge, row * boardEdge);
      c(boardEdge, boardEdge);
      d(m() / 2, n() / 2);
      this.column = column;
      this.row = row;
   }

   public boolean isWater() {
      return terrain == Terrain.WATER;
   }

   public int getColumn() {
      return column;
   }

   public int getRow() {
      return row;
   }

   public Terrain getTerrain() {
      return terrain;
   }

   public int getCode() {
      return code;
   }

   @Override
   public void a(a_2 batch, float parentAlpha) {
      batch.a(y());
      // region stays null until setCode runs, so nothing is drawn before that.
      if (this.region != null) {
         batch.a(this.region, k(), l(), t(), u(), m(), n(), v(), w(), x());
      }
   }

   /**
    * The code is stored for every terrain. Only LAND uses it, as a one-character region name: 65
    * looks up "A".
    */
   public void setCode(int code) {
      this.code = code;
      if (terrain == Terrain.LAND) {
         this.region = GameApp.getAtlasManager().getRegion("land-tiles", "" + (char) code);
      } else if (this.terrain == Terrain.WATER) {
         this.region = GameApp.getAtlasManager().getRegion("land-tiles", "water");
      } else if (terrain == Terrain.OBSTACLE) {
         this.region = GameApp.getAtlasManager().getRegion("land-tiles", "i");
      }
   }
}
