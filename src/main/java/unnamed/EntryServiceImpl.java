package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;

/**
 * What screens and receivers call on the challenge service bound to the EntryService key:
 * loading and saving challenges through its repository, on its executor.
 */
public interface EntryServiceImpl extends EntryService {
    /** The challenge data repository (an AssetDataRepository). */
    Object getRepository();

    /** The executor the service runs its tasks on (a TaskExecutor). */
    Object getExecutor();

    /** Loads the challenge with the id and hands it (or null) to the callback. */
    void loadChallenge(long challengeId, ResultCallback2 callback);

    /** Loads the challenges with their state on the date and hands them to the callback. */
    void loadForDate(LocalDate date, ResultCallback2 callback);

    /** Stores a new or changed challenge, then calls back. */
    void saveChallenge(Challenge challenge, ResultCallback callback);

    /** Stores a changed challenge, then calls back. */
    void updateChallenge(Challenge challenge, ResultCallback callback);

    /**
     * Opens the entry screen for a day picked on the home tab: the entry's time, the day shown and
     * the day selected, whether the change was an increase, and the source tag for analytics.
     */
    void openEntry(long timestamp, LocalDate date, LocalDate selectedDate, boolean isPositive, String source);
}
