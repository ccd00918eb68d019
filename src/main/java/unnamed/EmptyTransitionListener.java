package unnamed;

/**
 * No-op defaults, so subclasses override only the transition events they need.
 */
public abstract class EmptyTransitionListener implements TransitionCallbacks {
  @Override
  public void onTransitionCancel( AnimatedTransition transition) {}

  @Override
  public void onTransitionStart() {}

  @Override
  public void onTransitionEnd() {}

  @Override
  public void onTransitionPause( AnimatedTransition transition) {}

  @Override
  public void onTransitionResume( AnimatedTransition transition) {}
}
