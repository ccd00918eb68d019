/*
 * Supplies a PointF for an int argument through pointAt.
 */
package unnamed;

import android.graphics.PointF;

public interface PointFProvider {
    PointF pointAt(int i);
}
