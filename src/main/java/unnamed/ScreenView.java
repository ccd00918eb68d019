/*
 * An empty, non-final class with no state: instances carry only identity.
 */
package unnamed;
public class ScreenView {
}
