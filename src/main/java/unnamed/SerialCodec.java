package unnamed;

// SKEL
public class SerialCodec {
}
