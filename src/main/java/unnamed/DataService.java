/*
 * Interface that combines Product2 and LifecycleObserver and declares no members of its own.
 */
package unnamed;

public interface DataService extends Product2, LifecycleObserver {
}
