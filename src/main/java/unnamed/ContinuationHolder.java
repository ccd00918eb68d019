package unnamed;

/** A coroutine context element that carries a continuation of its own (an event loop). */
public interface ContinuationHolder extends KeyedItem {
}
