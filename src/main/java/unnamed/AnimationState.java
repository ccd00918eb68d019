/*
 * Mutable, field-by-field record of one animation run: elapsed progress and durations in
 * nanoseconds, the spec, the current value, start and initial-velocity vectors, and a completion
 * flag. toString prints every field on one line.
 */
package unnamed;

public final class AnimationState {
   public long progressNanos;
   public Animation3 animationSpec;
   public boolean isComplete;
   public float value;
   public FloatVector initialVelocity;
   public long durationNanos;
   public long animationSpecDuration;
   /**
    * The only final field: this vector object is created once, with 0.0F, and is never replaced.
    */
   public final FloatVector start = new FloatVector(0.0F); 

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: "
                + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: "
                + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: "
                + this.animationSpecDuration;
    }
}
