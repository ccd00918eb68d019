/*
 * An empty class: it has no fields, methods or state.
 */
package unnamed;
public class RemoteCallHandler {
}
