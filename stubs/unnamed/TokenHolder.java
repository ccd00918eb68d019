/*
 * Stand-in for the App Check token provider component of the bundled Firebase SDK. Here no
 * provider is installed, so it holds no token.
 */
package unnamed;

public final class TokenHolder {
}
