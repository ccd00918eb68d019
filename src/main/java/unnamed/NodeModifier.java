/*
 * Declares one node-modifying hook on top of the view lifecycle.
 */
package unnamed;

public interface NodeModifier extends ViewLifecycle {
    
    Object modifyNode(LayoutCoordinates2 coordinates, DelegatingLambda outer, TypedElement element);
}
