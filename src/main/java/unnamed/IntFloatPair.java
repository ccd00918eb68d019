/*
 * Immutable holder that pairs an int count with a float weight.
 */
package unnamed;

public final class IntFloatPair {
  public final float weight;
  public final int count;

  public IntFloatPair(int count, float weight) {
    this.weight = weight;
    this.count = count;
  }
}
