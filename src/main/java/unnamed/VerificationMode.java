/*
 * Enumerates two verification modes, GENERAL and FALLBACK, with no extra state.
 */
package unnamed;

public enum VerificationMode {
   GENERAL,
   FALLBACK
}
