/*
 * Abstract type that joins BaseItem's behavior with the ChildMeasurer contract and adds no
 * members.
 */
package unnamed;

public abstract class BaseComponent extends BaseItem implements ChildMeasurer {
}
