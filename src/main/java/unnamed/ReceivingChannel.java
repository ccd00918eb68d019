/*
 * A channel from which elements can be received. It supports cancelling with a cause, a
 * non-suspending poll, iteration, a suspending receive that takes the caller's continuation, and
 * use inside a select builder.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface ReceivingChannel extends Subscription {

    ReceivingChannelCompanion companion = ReceivingChannelCompanion.INSTANCE;

    void cancel(CancellationException cause);

    Object poll();

    ChannelIteratorImpl iterator();

    /**
     * The continuation is passed in so the call can suspend until an element is ready.
     */
    Object receive(Continuation parent);

    Object select(SelectBuilder builder);
}
