package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Random;
import java.util.Set;

/**
 * Runs once the seeded challenges are saved: gives each of them check-ins on about seven of ten
 * days from its start up to today (or its last day), saves those, then runs the next step.
 */
public final class ChallengeSeedCallback implements ActionRunnable {
    public final AppDataInitializer initializer;
    public final Set<Challenge> challenges;
    public final LocalDate today;
    public final Random random;
    public final ActionRunnable next;

    public ChallengeSeedCallback(AppDataInitializer initializer, Set<Challenge> challenges, LocalDate today, Random random, ActionRunnable next) {
        this.initializer = initializer;
        this.challenges = challenges;
        this.today = today;
        this.random = random;
        this.next = next;
    }

    @Override
    public void run() {
        ArrayList<ChallengeDay> days = new ArrayList<>();
        for (Challenge challenge : challenges) {
            LocalDate last = challenge.getMaxDate().isBefore(today) ? challenge.getMaxDate() : today;
            for (LocalDate day = challenge.getStartDate(); !day.isAfter(last); day = day.plusDays(1)) {
                if (random.nextInt(10) < 7) {
                    days.add(new ChallengeDay(challenge.getId(), day, OffsetDateTime.now()));
                }
            }
        }
        ((AssetDataRepository) AppDataInitializer.getDataStore()).updateListAndNotify(days, next);
    }
}
