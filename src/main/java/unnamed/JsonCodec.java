package unnamed;

// SKEL
public class JsonCodec {
}
