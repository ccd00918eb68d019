/*
 * Argument whose subclasses expose an ActionWrapper through getState.
 */
package unnamed;

public abstract class StatefulArgument
        implements Argument {

    public abstract ActionWrapper getState();
}
