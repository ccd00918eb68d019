/*
 * A class with no fields or methods; an instance holds no state.
 */
package unnamed;
public class ConnectionListener {
}
