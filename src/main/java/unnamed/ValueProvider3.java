/*
 * Subclasses implement provideValue to hand a value back on request.
 */
package unnamed;

public abstract class ValueProvider3 {
    public abstract ns provideValue();
}
