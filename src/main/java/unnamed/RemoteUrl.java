/*
 * A value type keyed only by its url string.
 */
package unnamed;


/** A remote url to load an image from. */
public final class RemoteUrl {
    public final String url;

    public RemoteUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // url must not be null, since equals and hashCode dereference it. Two instances with equal
        // strings are equal and hash alike.
        return o instanceof RemoteUrl && ((RemoteUrl) o).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url;
    }
}
