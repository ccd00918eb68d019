/*
 * An empty class: it declares no members and holds no state.
 */
package unnamed;
public class SheetStateCallback {
}
