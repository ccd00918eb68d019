package unnamed;

/** Converts a request into its response. */
public interface Converter {
    Response convert(Request request) throws java.io.IOException;
}
