package unnamed;

// SKEL
public class ReceiptContext {
}
