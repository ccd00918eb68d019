/*
 * A future that describes itself while pending by using the tag of the completer request reached
 * through its CompleterHolder.
 */
package unnamed;

public final class CompleterFuture extends ResolvableFutureBase {
    public final CompleterHolder completer;

    public CompleterFuture(CompleterHolder completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        FutureCompleter request = (FutureCompleter) completer.completerReference.get();
        // When the reference yields null, the description reports that the request object is gone
        // instead of failing.
        if (request == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + request.tag + "]";
    }
}
