/*
 * Provider that builds a new object on each get call, chosen by kind: a store with a coroutine
 * scope and context function, a ProcessMetadata, or a RequestRunner. Each one pairs the value held
 * by the InstanceFactory with one drawn from the nested provider. The two-argument constructor
 * fixes kind 2, the RequestRunner path.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ProviderFactory implements Provider2 {
    public final InstanceFactory holder;
    public final int kind;
    public final Provider2 provider;

    public ProviderFactory(InstanceFactory holder, Provider2 provider, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.provider = provider;
    }

    public ProviderFactory(Provider2 provider, InstanceFactory holder) {
        this.kind = 2;
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        InstanceFactory holder = this.holder;
        ValueProvider4 provider = this.provider;
        // Kind 0 needs holder.instance to be a Context and the provider to yield a
        // CoroutineContext. Its getClass calls throw NullPointerException early when either is
        // null. Any kind other than 0 or 1 builds a RequestRunner.
        switch (i) {
            case 0:
                Context context = (Context) holder.instance;
                CoroutineContext coroutineContext = (CoroutineContext) provider.get();
                context.getClass();
                coroutineContext.getClass();
                return StoreFactory.create(StoreFactory.INSTANCE, new DelegateHolder2(0, new DatabaseTask(13)), CursorUtil.scopeOf(coroutineContext), new ContextFunction(0, context));
            case 1:
                return new ProcessMetadata((Context) holder.instance, (DefaultHolder) provider.get());
            default:
                return new RequestRunner((RequestMeta) provider.get(), (CoroutineContext) holder.instance);
        }
    }
}
