/*
 * Starts the looping "animation" of the current hint, reading currentHint when the task runs
 * rather than when it was scheduled.
 */
package lv.telvarel.game.tutorial;

class HintAnimationTask implements Runnable {
    final TutorialScreen.PagerCheckTask owner;

    HintAnimationTask(TutorialScreen.PagerCheckTask owner) {this.owner = owner;}

    @Override
    public void run() {
        owner.tutorial.hints[owner.tutorial.currentHint].playAnimation(0, "animation", true);
    }
}
