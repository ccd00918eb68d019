package unnamed;

// SKEL
public class InAppMessageClient {
}
