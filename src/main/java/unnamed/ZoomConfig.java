/*
 * Mutable holder whose constructor sets both scales to 1, maxZoom to 8 and startTime from
 * ZoomDefaults.
 */
package unnamed;

public final class ZoomConfig
{
    public float scaleX;
    public float scaleY;
    public float maxZoom;
    public long startTime;

    public ZoomConfig()
    {
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.maxZoom = 8f;
        this.startTime = ZoomDefaults.DEFAULT_START_TIME;
    }

}
