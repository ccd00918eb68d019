package unnamed;

/** A feature switch that answers whether its feature is on. */
public interface Enableable {
    boolean isEnabled();
}
