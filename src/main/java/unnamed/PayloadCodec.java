package unnamed;

// SKEL
public class PayloadCodec {
}
