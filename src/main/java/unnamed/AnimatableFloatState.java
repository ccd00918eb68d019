/*
 * Holds a float value in a MutableState for an ExpandableStateHolder, along with an
 * AnimatableValue built from the initial and target values and UriUtils.DEFAULT_SPEC.
 */
package unnamed;

public final class AnimatableFloatState implements ValueHolder {
   public Float initialValue;
   public Float targetValue;
   public final MutableState state;
   public boolean isAnimating;
   public AnimatableValue animatable;
   public boolean hasStarted;
   public final ExpandableStateHolder owner;
   public long startTime;

   public AnimatableFloatState(ExpandableStateHolder owner, Float initialValue, Float targetValue, AnimationScope scope) {
      this.owner = owner;
      this.initialValue = initialValue;
      this.targetValue = targetValue;
      // The state starts at initialValue, and getValue reads it from here rather than from the
      // animatable.
      this.state = ColorStateListUtils.createState(initialValue);
      Float initial = this.initialValue;
      Float target = this.targetValue;
      AnimationContext spec = UriUtils.DEFAULT_SPEC;
      this.animatable = new AnimatableValue(scope, spec, initial, target, null);
   }

   @Override
   public final Object getValue() {
      return this.state.getValue();
   }
}
