/*
 * Immutable pair of a float value and a boolean flag.
 */
package unnamed;

public final class FloatBooleanPair {
  public final float value;
  public final boolean enabled;

  public FloatBooleanPair(float value, boolean enabled) {
    this.value = value;
    this.enabled = enabled;
  }
}
