/*
 * Final subclass of ViewBase that adds no members or behaviour of its own.
 */
package unnamed;

public final class ViewWrapper extends ViewBase {
}
