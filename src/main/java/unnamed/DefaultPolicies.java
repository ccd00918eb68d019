/*
 * Provides one shared TouchEventClassifier built from an empty list and null.
 */
package unnamed;

public abstract class DefaultPolicies {
    public static final TouchEventClassifier defaultPolicy = new TouchEventClassifier(EmptyLists.EMPTY, null);
}
