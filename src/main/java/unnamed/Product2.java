package unnamed;

/**
 * A module bound in Modules. A module that depends on other observable modules connects to them
 * in connect(), called once its instance exists; modules without sources do nothing there.
 */
public interface Product2 {
    default void connect() {
    }
}
