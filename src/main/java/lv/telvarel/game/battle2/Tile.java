/*
 * Board cell actor that draws a texture region chosen from its terrain and code. The constructor
 * places it by column and row at boardEdge per cell. setCode picks the region, and draw renders
 * nothing until setCode has run.
 */
package lv.telvarel.game.battle2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;

import lv.telvarel.game.GameApp;

public class Tile extends Actor {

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
      setPosition(column * boardEdge, row * boardEdge);
      setSize(boardEdge, boardEdge);
      // Centring the origin makes the scale and rotation passed in draw act about the cell's
      // middle.
      setOrigin(getWidth() / 2, getHeight() / 2);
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
   public void draw(Batch batch, float parentAlpha) {
      batch.setColor(getColor());
      if (this.region != null) {
         batch.draw(this.region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
      }
   }

   /**
    * Land cells use the region named by the code as a single character; water and obstacle cells
    * use fixed region names whatever the code.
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
