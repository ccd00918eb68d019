package unnamed;

/** A source of JSON list values. */
public interface ListSource {
}
