/*
 * Names five resize modes, from none through sampling to exact resizing.
 */
package unnamed;

public enum ResizeMode {

    NONE,

    SAMPLING,

    RESIZE_INSIDE,

    RESIZE_FIT,

    RESIZE_EXACT;
}
