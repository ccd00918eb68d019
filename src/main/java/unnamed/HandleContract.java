package unnamed;

/** A database handle that wraps another one (Room's DelegatingOpenHelper): getDelegate gives the wrapped one. */
public interface HandleContract {
    DatabaseConnection getDelegate();
}
