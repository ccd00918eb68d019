package unnamed;

// SKEL
public class TransactionRestorer {
}
