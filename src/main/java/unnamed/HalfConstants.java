/*
 * HALF is 0.5f passed through its bit pattern, so it equals 0.5f.
 */
package unnamed;

public abstract class HalfConstants {
	public static final float HALF = Float.intBitsToFloat(Float.floatToIntBits(0.5F));
}
