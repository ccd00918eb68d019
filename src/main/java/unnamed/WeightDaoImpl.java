package unnamed;

/**
 * Weight entry data access: the app's data repository (save, delete and queries of every entity
 * class, on the serial database executor) under the DAO name.
 */
public final class WeightDaoImpl extends AssetDataRepository implements WeightDao {
}
