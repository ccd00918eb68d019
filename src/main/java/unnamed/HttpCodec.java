package unnamed;

// SKEL
public class HttpCodec {
}
