/*
 * Holds lazily provided services, a dispatcher and a scope; close() only closes the EventStore
 * obtained from connectionLazy, leaving the rest untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public ValueProvider4 connectionLazy;
    public ValueProvider4 clientLazy;
    public ValueProvider4 sessionLazy;
    public ValueProvider4 serviceLazy;
    public kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public DelegateHolder2 coroutineScope;

    @Override
    public final void close() {
        ((EventStore) connectionLazy.get()).close();
    }
}
