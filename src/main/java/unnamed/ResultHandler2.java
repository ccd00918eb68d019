/*
 * View-lifecycle callback that receives layout coordinates through handleResult.
 */
package unnamed;

public interface ResultHandler2 extends ViewLifecycle {
    void handleResult(LayoutCoordinates2 coordinates);
}
