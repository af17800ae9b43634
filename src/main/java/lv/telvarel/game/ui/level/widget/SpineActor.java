package lv.telvarel.game.ui.level.widget;

import com.b.a.d_2;
import com.b.a.k;
import com.b.a.l;
import com.b.a.m;
import com.b.a.o;
import com.badlogic.gdx.graphics.g2d.h;

/**
 * Widget that play spine animations without showing spine loading related boilerplate code.
 */
public class SpineActor extends com.badlogic.gdx.g.a.BaseActor {

  /**
   * Actual renderer that renders animation and stuff.
   */
  private o renderer = new o();

  /**
   * Skeleton that is displayed.
   */
  private k skeleton;

  /**
   * Actual state of animation.
   */
  private com.b.a.b_2 animState;

  private SpineActor() {
    renderer = new o();
  }

  /**
   * @param atlas actual atlas in what skeleton file store it images.
   * @param file  file with .json info about skeleton
   * @param scale scale of the animation when loading it.
   */
  public SpineActor(com.badlogic.gdx.graphics.g2d.k atlas, com.badlogic.gdx.files.FileHandle file, float scale) {
    // this() runs first, so the renderer exists before any loading starts.
    this();

    m loader = new m(atlas);
    // The scale must be set before loader.a(file) reads the data.
    loader.a(scale);
    l skeletonData = loader.a(file);
    skeleton = new k(skeletonData);
    d_2 stateData = new d_2(skeletonData);
    animState = new com.b.a.b_2(stateData);
  }

  /**
   * Resets animation.
   */
  public void reset() {
    animState.a();
  }

  @Override
  public void a(float delta) {
    skeleton.a(k(), l());
    // The state is advanced by delta before it is applied to the skeleton. super.a runs last.
    animState.a(delta);
    animState.a(skeleton);
    skeleton.b();
    super.a(delta);
  }

  /**
   * @param index     number of track (usually 0)
   * @param name      name of animation.
   * @param isInInfit if animation is played infinite or one time only.
   */
  public void playAnimation(int index, String name, boolean isInInfit) {
    // The flag is handed to the state unchanged; the track index chooses which track is replaced.
    animState.a(index, name, isInInfit);
  }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
    batch.a(y());
    // The cast picks the renderer overload that takes h at compile time. Any other batch goes to
    // the general overload.
    if (batch instanceof h) {
      renderer.a((h) batch, skeleton);
    } else {
      renderer.a(batch, skeleton);
    }
  }

  /**
   * Size and origin setters always throw IllegalAccessError. Layout code that calls them fails at
   * runtime, and m() and n() report the skeleton's values instead.
   */
  @Override
  public void c(float width, float height) {
    throw new IllegalAccessError("Size is always (0, 0)!");
  }

  @Override
  public void d(float width) {
    throw new IllegalAccessError("Size is always (0, 0)!");
  }

  @Override
  public void d(float originX, float originY) {
    throw new IllegalAccessError("Origin is always in center!");
  }

  @Override
  public void e(float height) {
    throw new IllegalAccessError("Size is always (0, 0)!");
  }

  /**
   * Set animation speed.
   *
   * @param speedFactor value to speed up animation, when 1f - it's normal speed.
   */
  public void setSpeed(float speedFactor) {
    animState.b(speedFactor);
  }

  @Override
  public float m() {
    return skeleton.c().b();
  }

  @Override
  public float n() {
    return skeleton.c().c();
  }
}
