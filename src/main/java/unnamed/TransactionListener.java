package unnamed;

/** Runs after a database write has been committed. EMPTY does nothing. */
public interface TransactionListener {
    TransactionListener EMPTY = () -> {
    };

    void onTransactionFinished();
}
