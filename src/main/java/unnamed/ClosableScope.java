/*
 * Closeable whose close undoes one of two setups, chosen by kind. Kind 1 owns a raw-deflate
 * Inflater (nowrap true), and close ends it. Kind 0 puts a new ScopeContext carrying an extra
 * value into the thread-local CURRENT on construction and remembers the context it replaced. Its
 * close compares the thread-local's context with the one ContextManagerProvider reports as
 * current, logs any mismatch, then puts the remembered context back. Closing such scopes out of
 * order would therefore reinstate a stale context.
 */
package unnamed;

import java.io.Closeable;
import java.util.logging.Level;
import java.util.zip.Inflater;

public final class ClosableScope implements Closeable {
    public final int kind;
    public final Object resource;

    public ClosableScope() {
        this.kind = 1;
        this.resource = new Inflater(true);
    }

    @Override
    public final void close() {
        int i = this.kind;
        Object obj = this.resource;
        switch (i) {
            case 0:
                MultiRoleHandler multiRoleHandlerCurrentContext = ContextManagerProvider.currentContext();
                MultiRoleHandler multiRoleHandler = (MultiRoleHandler) obj;
                ScopeContext currentContext = (ScopeContext) multiRoleHandlerCurrentContext.target;
                ScopeContext previousContext = (ScopeContext) multiRoleHandler.target;
                currentContext.getClass();
                if (previousContext != null) {
                    ThreadLocalScopeStorage storage = (ThreadLocalScopeStorage) ScopeStorageHolder.storage;
                    ThreadLocal threadLocal = ThreadLocalScopeStorage.CURRENT;
                    storage.getClass();
                    ScopeContext attachedContext = (ScopeContext) threadLocal.get();
                    // An empty thread-local counts as ROOT; a mismatch is logged at SEVERE with a
                    // stack trace, but the restore still goes ahead.
                    if ((attachedContext == null ? ScopeContext.ROOT : attachedContext) != currentContext) {
                        ThreadLocalScopeStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
                    }
                    // Restores the context that was current when this scope was opened
                    if (previousContext != ScopeContext.ROOT) {
                        threadLocal.set(previousContext);
                    } else {
                        // ROOT is stored as null, matching how an empty slot is read back as ROOT.
                        threadLocal.set(null);
                    }
                } else {
                    ParameterChecks.throwNullPointer("toAttach");
                }
                return;
            default:
                ((Inflater) obj).end();
                return;
        }
    }

    public ClosableScope(ContextValue value) {
        this.kind = 0;
        MultiRoleHandler multiRoleHandlerCurrentContext = ContextManagerProvider.currentContext();
        ContextManagerProvider.contextManager.getClass();
        ScopeContext context = (ScopeContext) multiRoleHandlerCurrentContext.target;
        PolymorphicAdapter cache = CacheHolder.cache;
        ResourceUtils.checkNotNull(context, "context");
        PolymorphicAdapter polymorphicAdapter = CacheHolder.cache;
        ScopeEntryNode entries = context.entries;
        // The value goes in under the CacheHolder.cache key, using that key's hashCode; a context
        // with no entries gets a fresh ScopeEntryLeaf instead.
        ScopeEntryNode updatedEntries = entries == null ? new ScopeEntryLeaf(1, polymorphicAdapter, value) : entries.put(polymorphicAdapter, value, polymorphicAdapter.hashCode(), 0);
        ScopeContext attachingContext = new ScopeContext(context, updatedEntries);
        ((ThreadLocalScopeStorage) ScopeStorageHolder.storage).getClass();
        ThreadLocal threadLocal = ThreadLocalScopeStorage.CURRENT;
        ScopeContext previousContext = (ScopeContext) threadLocal.get();
        if (previousContext == null) {
            previousContext = ScopeContext.ROOT;
        }
        // The previous context is read before this set, so it can be handed on to close for
        // restoring.
        threadLocal.set(attachingContext);
        if (previousContext == null) {
            previousContext = ScopeContext.ROOT;
        }
        // The remembered context travels to close, which reads it back from this handler's target.
        this.resource = new MultiRoleHandler(20, previousContext);
    }
}
