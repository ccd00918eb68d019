package unnamed;

// SKEL
public class SendAnonymousCallback {
}
