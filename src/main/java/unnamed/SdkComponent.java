/*
 * Enumerates three component identifiers; the declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum SdkComponent {
  CRASHLYTICS,
  PERFORMANCE,
  MATT_SAYS_HI;
}
