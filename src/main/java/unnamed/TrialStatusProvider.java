package unnamed;

/** Module key of the check behind the trial-ending reminder (TrialStatusChecker). */
public interface TrialStatusProvider {
}
