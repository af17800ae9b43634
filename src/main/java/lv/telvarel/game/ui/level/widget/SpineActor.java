package lv.telvarel.game.ui.level.widget;

import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;

/**
 * Widget that play spine animations without showing spine loading related boilerplate code.
 */
public class SpineActor extends Actor {

  /**
   * Actual renderer that renders animation and stuff.
   */
  private SkeletonRenderer renderer = new SkeletonRenderer();

  /**
   * Skeleton that is displayed.
   */
  private Skeleton skeleton;

  /**
   * Actual state of animation.
   */
  private AnimationState animState;

  private SpineActor() {
    renderer = new SkeletonRenderer();
  }

  /**
   * @param atlas actual atlas in what skeleton file store it images.
   * @param file  file with .json info about skeleton
   * @param scale scale of the animation when loading it.
   */
  public SpineActor(TextureAtlas atlas, com.badlogic.gdx.files.FileHandle file, float scale) {
    // this() runs first, so the renderer exists before any loading starts.
    this();

    SkeletonJson loader = new SkeletonJson(atlas);
    // The scale must be set before loader.readSkeletonData(file) reads the data.
    loader.setScale(scale);
    SkeletonData skeletonData = loader.readSkeletonData(file);
    skeleton = new Skeleton(skeletonData);
    AnimationStateData stateData = new AnimationStateData(skeletonData);
    animState = new AnimationState(stateData);
  }

  /**
   * Resets animation.
   */
  public void reset() {
    animState.clearTracks();
  }

  @Override
  public void act(float delta) {
    skeleton.setPosition(getX(), getY());
    // The state is advanced by delta before it is applied to the skeleton. super.a runs last.
    animState.update(delta);
    animState.apply(skeleton);
    skeleton.updateWorldTransform();
    super.act(delta);
  }

  /**
   * @param index     number of track (usually 0)
   * @param name      name of animation.
   * @param loop if animation is played infinite or one time only.
   */
  public void playAnimation(int index, String name, boolean loop) {
    // The flag is handed to the state unchanged; the track index chooses which track is replaced.
    animState.setAnimation(index, name, loop);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    batch.setColor(getColor());
    // The cast picks the renderer overload that takes h at compile time. Any other batch goes to
    // the general overload.
    if (batch instanceof PolygonSpriteBatch) {
      renderer.draw((PolygonSpriteBatch) batch, skeleton);
    } else {
      renderer.draw(batch, skeleton);
    }
  }

  /**
   * Size and origin setters always throw IllegalAccessError. Layout code that calls them fails at
   * runtime, and getWidth() and getHeight() report the skeleton's values instead.
   */
  @Override
  public void setSize(float width, float height) {
    throw new IllegalAccessError("Size is always (0, 0)!");
  }

  @Override
  public void setWidth(float width) {
    throw new IllegalAccessError("Size is always (0, 0)!");
  }

  @Override
  public void setOrigin(float originX, float originY) {
    throw new IllegalAccessError("Origin is always in center!");
  }

  @Override
  public void setHeight(float height) {
    throw new IllegalAccessError("Size is always (0, 0)!");
  }

  /**
   * Set animation speed.
   *
   * @param speedFactor value to speed up animation, when 1f - it's normal speed.
   */
  public void setSpeed(float speedFactor) {
    animState.setTimeScale(speedFactor);
  }

  @Override
  public float getWidth() {
    return skeleton.getData().getWidth();
  }

  @Override
  public float getHeight() {
    return skeleton.getData().getHeight();
  }
}
