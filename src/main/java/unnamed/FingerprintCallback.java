package unnamed;
public class FingerprintCallback {
}
