/*
 * Concrete, empty subclass that inherits all of BaseViewModel's behavior.
 */
package unnamed;

public class DefaultViewModel extends BaseViewModel {
}
