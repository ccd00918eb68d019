/*
 * Implements every Transition.TransitionListener callback as an empty method, so subclasses
 * override only the events they need.
 */
package unnamed;

import androidx.transition.Transition;

public abstract class EmptyTransitionListener implements Transition.TransitionListener {
  @Override
  public void onTransitionCancel( Transition transition) {}

  @Override
  public void onTransitionStart(Transition transition) {}

  @Override
  public void onTransitionEnd(Transition transition) {}

  @Override
  public void onTransitionPause( Transition transition) {}

  @Override
  public void onTransitionResume( Transition transition) {}
}
