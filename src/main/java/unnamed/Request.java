/*
 * Value pair of a receive callback and an error callback, compared by both. equals requires both
 * pairs to match. hashCode is 31 times onReceive's hash plus onError's, so equal requests hash
 * alike.
 */
package unnamed;

public final class Request {

    public final Callback7 onError;
    public final Callback7 onReceive;

    public Request(Callback7 callback7, Callback7 callback72) {
        this.onReceive = callback7;
        this.onError = callback72;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return false;
        }
        Request request = (Request) obj;
        // A null callback throws NullPointerException here, because the constructor accepts nulls.
        return this.onReceive.equals(request.onReceive)
                && this.onError.equals(request.onError);
    }

    @Override
    public final int hashCode() {
        return this.onError.hashCode() + (this.onReceive.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Request(onReceive="
                + this.onReceive
                + ", onError="
                + this.onError
                + ")";
    }
}
