package unnamed;

/** SKELETON core1 */
public final class DatabaseImpl {
}
