/*
 * Abstract type that adds nothing to StateBaseParent; subclasses get all of their behaviour from
 * it.
 */
package unnamed;

public abstract class StateBase extends StateBaseParent {
}
