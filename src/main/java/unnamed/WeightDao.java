package unnamed;

/** The weight entries' data access as WeightStore hands it out (implemented by WeightDaoImpl). */
public interface WeightDao {
}
