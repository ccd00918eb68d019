package unnamed;

/**
 * The adapter of an entity class that has none registered: every operation records that it is not
 * implemented and answers nothing.
 */
public final class DefaultCrud extends CrudDao {
}
