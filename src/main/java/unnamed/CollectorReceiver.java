package unnamed;

// SKEL
public class CollectorReceiver {
}
