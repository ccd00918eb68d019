/*
 * Single-method contract reporting readiness as a boolean.
 */
package unnamed;

public interface Readiness {
    boolean isReady();
}
