package unnamed;

/**
 * A piece of an entry card (a measurement chip or a photo row) that the entries list keeps in its
 * view pool while no card shows it.
 */
public interface PooledHolder {
}
