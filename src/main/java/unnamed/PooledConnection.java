package unnamed;

// SKEL
public class PooledConnection {
}
