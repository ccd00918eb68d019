/*
 * StateRegistry that hands each of its four calls (handle creation, validation, entry listing and
 * lookup) unchanged to the wrapped delegate, so results and exceptions are exactly the delegate's;
 * the owner callback is stored beside it for callers.
 */
package unnamed;

import java.util.Map;

public final class ForwardingRegistry implements StateRegistry {

    public final StateRegistry delegate;
    public final Callback6 owner;

    public ForwardingRegistry(StateRegistry delegate, Callback6 owner) {
        super();
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final ResultStore createHandle(String type, Callback6 callback) {
        return this.delegate.createHandle(type, callback);
    }

    @Override
    public final boolean isValid(Object value) {
        return this.delegate.isValid(value);
    }

    @Override
    public final Map getEntries() {
        return this.delegate.getEntries();
    }

    @Override
    public final Object lookup(String type) {
        return this.delegate.lookup(type);
    }
}
