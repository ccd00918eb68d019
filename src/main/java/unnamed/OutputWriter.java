package unnamed;

/** Target a JsonWritable writes itself to. */
public interface OutputWriter {
}
