/*
 * Stand-in for the App Check token refresher of the bundled Firebase SDK: it only remembers when
 * the current token should be refreshed (milliseconds since the epoch); nothing is scheduled here.
 */
package unnamed;

public final class TokenExpiry {
    public volatile long refreshAt = -1L;
}
