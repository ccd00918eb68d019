/*
 * A memberless class that holds no state or behaviour.
 */
package unnamed;
public class ApiListener {
}
