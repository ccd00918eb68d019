package unnamed;

/** The statistics source of the purchases SDK bundle (ProfileBundle). */
public interface StatsProvider {
}
