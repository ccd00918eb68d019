/*
 * Marker interface extending CallbackBase, adding no members of its own.
 */
package unnamed;

public interface StatefulCallback extends CallbackBase {}
