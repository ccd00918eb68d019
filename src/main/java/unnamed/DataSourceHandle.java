package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

/**
 * The app's data store as the screens and tasks hold it (PurchasesServiceHolder, implemented by
 * AssetDataRepository), with two shortcuts into the database behind it: the database accessor
 * (bound under WeightRepository) and the CRUD adapter of its challenges table.
 */
public interface DataSourceHandle {
    static WeightRepository instance() {
        return (WeightRepository) Modules.getInstance(WeightRepository.class);
    }

    static CrudDao getChallengeDao() {
        return ((DataAccessor) instance()).getAdapter(Challenge.class);
    }
}
