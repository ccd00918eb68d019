/*
 * Iterates over a segmented buffered channel. hasNext claims a receive cell by atomically
 * incrementing the channel's receiver counter, finds that cell's segment and tries to take an
 * element, then caches the outcome in nextValue. next hands out the cached value and clears it, so
 * each next call needs a preceding hasNext. When no element is ready, hasNext installs this
 * iterator as the cell's waiter and suspends the caller on a cancellable continuation, which it
 * keeps in a field until it is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl
        implements ChannelWaiter {

    public final BufferedQueueChannel channel;

    /**
     * Holds NO_RECEIVE_RESULT when nothing has been fetched yet, CHANNEL_CLOSED once a close is
     * detected, or otherwise the element received.
     */
    public Object nextValue;
    /**
     * Set only while hasNext is waiting on a cell. Cleared once the value is taken or the channel
     * closes.
     */
    public ResumableContinuation continuation;

    public ChannelIteratorImpl(final BufferedQueueChannel channel) {

        this.channel = channel;
        // Starting with no result makes next fail until hasNext has run.
        this.nextValue = ChannelSymbols.NO_RECEIVE_RESULT;
    }

    /**
     * Passes the cell position on to the waiting continuation, if one exists. Without a suspended
     * hasNext this does nothing.
     */
    @Override
    public final void cancelWaiter(ConcurrentSegment segment, int index) {

        final ResumableContinuation continuation = this.continuation;

        if (continuation != null)
            continuation.cancelWaiter(segment, index);
    }

    /**
     * Returns the cached element and resets the cache, so one hasNext allows at most one next. A
     * cached close marker makes next throw the channel's receive exception instead.
     */
    public final Object next() {

        try {

            final Object value = nextValue;

            if (value != ChannelSymbols.NO_RECEIVE_RESULT) {

                nextValue = ChannelSymbols.NO_RECEIVE_RESULT;

                if (value == ChannelSymbols.CHANNEL_CLOSED) {

                    final Throwable e = channel.getReceiveException();
                    final int recoveryMode = StackTraceRecovery.mode;
                    throw e;
                }

                return value;
            }

            // Reached when next is called without a successful hasNext, or a second time after the
            // same hasNext.
            Logger.failIllegalState("`hasNext()` has not been invoked");
            return null;
        }

        catch (final Throwable t) {

            throw rethrowUnchecked(t);
        }
    }

    /**
     * Returns Boolean true or false directly when the outcome is known without waiting, and
     * otherwise returns the continuation's result. A value that is already cached returns true
     * without touching the channel, so repeated hasNext calls never consume extra elements.
     */
    public final Object hasNext(final ContinuationImpl c) {

        try {

            boolean hasValue = true;
            final Object value = nextValue;

            // A cached close marker is fetched again, so the closed state and its cause are
            // checked anew.
            if (value == ChannelSymbols.NO_RECEIVE_RESULT || value == ChannelSymbols.CHANNEL_CLOSED) {

                final AtomicReferenceFieldUpdater updater = BufferedQueueChannel.RECEIVE_SEGMENT;
                ChannelCellSegment curSegment = (ChannelCellSegment) updater.get(channel);

                while (true) {

                    // Once the channel is closed for receiving, a close cause is thrown, and a
                    // normal close yields false.
                    if (channel.isClosedForReceive()) {

                        nextValue = ChannelSymbols.CHANNEL_CLOSED;
                        final Throwable e = channel.getCloseCause();

                        if (e != null) {

                            final int recoveryMode = StackTraceRecovery.mode;
                            throw e;
                        }

                        hasValue = false;
                        break;
                    }

                    // The global receive index splits into a segment id and a cell within that
                    // segment. For example, with a segment size of 32, index 70 maps to segment 2,
                    // cell 6.
                    final long i = BufferedQueueChannel.RECEIVERS.getAndIncrement(channel);
                    final long id = i / ChannelSymbols.SEGMENT_SIZE;
                    final int segmentIndex = (int) (i % ChannelSymbols.SEGMENT_SIZE);
                    final ChannelCellSegment segment;

                    if (curSegment.id != id) {

                        segment = channel.findSegmentReceive(id, curSegment);

                        // A null segment means the lookup failed for this index, so the loop
                        // claims a fresh index.
                        if (segment == null)
                            continue;
                    }

                    else
                        segment = curSegment;

                    // The first attempt passes no waiter, so it only succeeds if an element is
                    // already present in the cell.
                    final Object result = channel.updateCellReceive(segment, segmentIndex, i, null);

                    if (result != ChannelSymbols.SUSPEND) {

                        // FAILED means this cell cannot deliver an element. If senders have
                        // already passed this index, earlier segments are cleaned, and the loop
                        // retries with a new index.
                        if (result == ChannelSymbols.FAILED) {

                            if (i < channel.getSendersCounter())
                                segment.cleanPrev();

                            curSegment = segment;
                            continue;
                        }

                        // No element is ready. A cancellable continuation is built from the
                        // intercepted caller and stored before the cell is updated again with this
                        // iterator as its waiter, so that anything reaching the cell can find the
                        // continuation.
                        if (result == ChannelSymbols.SUSPEND_NO_WAITER) {

                            final ResumableContinuation cont =
                                    ContinuationFactory.getOrCreateCancellable(IntrinsicsUtil.intercepted(c));

                            resumed: {

                                try {

                                    continuation = cont;
                                    final Object result1 = channel.updateCellReceive(segment, segmentIndex, i, this);

                                    // The waiter is now stored in the cell. Its position is handed
                                    // to the continuation, and the call leaves through getResult
                                    // without resuming here.
                                    if (result1 == ChannelSymbols.SUSPEND)
                                        cancelWaiter(segment, segmentIndex);

                                    else {

                                        // The claimed cell failed. The loop below repeats the
                                        // outer claiming loop, but every attempt registers this
                                        // iterator as the waiter.
                                        if (result1 == ChannelSymbols.FAILED) {

                                            if (i < channel.getSendersCounter())
                                                segment.cleanPrev();

                                            ChannelCellSegment nextSegment =
                                                    (ChannelCellSegment) BufferedQueueChannel.RECEIVE_SEGMENT.get(channel);

                                            while (true) {

                                                // On close, the stored continuation is cleared first
                                                // and then resumed with false, or with a failure
                                                // that carries the close cause.
                                                if (channel.isClosedForReceive()) {

                                                    final ResumableContinuation waiting = continuation;

                                                    continuation = null;
                                                    nextValue = ChannelSymbols.CHANNEL_CLOSED;
                                                    final Throwable e = channel.getCloseCause();

                                                    if (e == null)
                                                        waiting.resumeWith(Boolean.FALSE);

                                                    else
                                                        waiting.resumeWith(new ResultFailure(e));

                                                    break resumed;
                                                }

                                                final long i2 = BufferedQueueChannel.RECEIVERS.getAndIncrement(channel);
                                                final long id2 = i2 / ChannelSymbols.SEGMENT_SIZE;
                                                final int segmentIndex2 = (int) (i2 % ChannelSymbols.SEGMENT_SIZE);

                                                if (nextSegment.id != id2) {

                                                    final ChannelCellSegment newSegment =
                                                            channel.findSegmentReceive(id2, nextSegment);

                                                    if (newSegment == null)
                                                        continue;

                                                    nextSegment = newSegment;
                                                }

                                                final Object result2 =
                                                        channel.updateCellReceive(nextSegment, segmentIndex2, i2, this);

                                                if (result2 == ChannelSymbols.SUSPEND) {

                                                    cancelWaiter(nextSegment, segmentIndex2);
                                                    break resumed;
                                                }

                                                if (result2 == ChannelSymbols.FAILED) {

                                                    if (i2 < channel.getSendersCounter())
                                                        nextSegment.cleanPrev();

                                                    continue;
                                                }

                                                // When a waiter is supplied, the cell may not answer
                                                // SUSPEND_NO_WAITER, so that answer is treated as an
                                                // error.
                                                if (result2 == ChannelSymbols.SUSPEND_NO_WAITER)
                                                    throw new IllegalStateException("unexpected");

                                                nextSegment.cleanPrev();
                                                nextValue = result2;
                                                continuation = null;
                                                break;
                                            }
                                        }

                                        else {

                                            segment.cleanPrev();
                                            nextValue = result1;
                                            continuation = null;
                                        }

                                        // Both immediate-success paths resume with true. The close
                                        // path and the waiter path break out of the block before
                                        // reaching this line, because they either resumed already
                                        // or still wait.
                                        cont.resume(Boolean.TRUE, null);
                                    }
                                }

                                catch (final Throwable e) {

                                    // Any failure while setting up the wait releases the
                                    // continuation before the exception propagates.
                                    cont.release();
                                    throw e;
                                }
                            }

                            // Gives back the continuation's result, which reflects any resume that
                            // already happened above.
                            return cont.getResult();
                        }

                        // The element was taken without waiting: earlier segments are cleaned, the
                        // value is cached, and the loop exits with true.
                        segment.cleanPrev();
                        nextValue = result;
                        break;
                    }

                    // SUSPEND is not expected when no waiter was passed.
                    Logger.failIllegalState("unreachable");
                    return null;
                }
            }

            return hasValue;
        }

        catch (final Throwable t) {

            throw rethrowUnchecked(t);
        }
    }

    // Lets checked throwables pass without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {

        throw (T) thrown;
    }
}
