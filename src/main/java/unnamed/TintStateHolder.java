/*
 * Declares an empty class that can be instantiated and has no members.
 */
package unnamed;
public class TintStateHolder {
}
