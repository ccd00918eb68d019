package unnamed;

/** Maps a value (e.g. a purchases error) to a result. */
public interface Transformer5 {
    Object transform(Object value);
}
