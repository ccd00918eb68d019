package unnamed;

/** The statistics store (trends, counts per period) bound to the ChallengeStoreService key. */
public class LocalStore implements ChallengeStoreService, MeasurementTrendService {

    public LocalStore() {
    }
}
