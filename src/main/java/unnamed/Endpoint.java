package unnamed;

/** A backend base URL with its priority and the weight it is chosen with. */
public final class Endpoint extends WeightedItem {
    public final String url;
    public final int priority;
    public final int weight;

    public Endpoint(String url, int priority, int weight) {
        // Endpoints of one priority form a group and are picked by weight within it.
        super(priority, weight);
        this.url = url;
        this.priority = priority;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Endpoint)) {
            return false;
        }
        Endpoint o = (Endpoint) other;
        return this.url.equals(o.url) && this.priority == o.priority && this.weight == o.weight;
    }

    @Override
    public final int hashCode() {
        return (this.url.hashCode() * 31 + this.priority) * 31 + this.weight;
    }

    @Override
    public final String toString() {
        return "Endpoint(url=" + this.url + ", priority=" + this.priority + ", weight=" + this.weight + ")";
    }
}
