/*
 * Holds a one-element array containing the platform orientation attribute id.
 */
package unnamed;

public abstract class OrientationAttrs {

    public static final int[] ORIENTATION_ATTRS = new int[] {
            android.R.attr.orientation
    };
}
