/*
 * Marks a subtype of Component and declares no members of its own.
 */
package unnamed;

public interface ComponentMarker extends Component {}
