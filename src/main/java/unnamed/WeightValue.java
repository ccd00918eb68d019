/*
 * Holds a single weight and always reports itself as neither empty nor indeterminate, whatever the
 * weight, even null.
 */
package unnamed;

public final class WeightValue implements WeightValueSource {
  public final Float weight;

  public WeightValue(Float weight) {
    this.weight = weight;
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final boolean isIndeterminate() {
    return false;
  }
}
