package unnamed;

/** Reads the headers of encoded images (its kinds are told apart by the classes using it). */
public interface ImageHeaderParser {
}
