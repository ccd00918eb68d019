/*
 * Adds no members; it only joins PaywallViewModel's behaviour to the ScreenAware interface.
 */
package unnamed;

public class EmptyAdapter extends PaywallViewModel implements ScreenAware {
}
