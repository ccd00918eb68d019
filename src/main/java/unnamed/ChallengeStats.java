package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.util.List;

/**
 * The level and stars of a challenge on the detail screen. The level is the run of the
 * challenge's kind: 1 plus the challenges of that kind started before it (a challenge continued
 * after it was accomplished is the next level). The success rate is the ticked days out of the
 * days the challenge asks for (frequency per week for four weeks), at most 100; at least 80% gives
 * one star, 90% two and 100% three (the info text: "Get at least 80% to reach the stars").
 */
public final class ChallengeStats {
    public final int level;
    public final int required;
    public final int completed;
    public final int successRate;
    public final int stars;

    public ChallengeStats(List sameKind, ChallengeDay2 day) {
        int earlier = 0;
        for (Object row : sameKind) {
            final Challenge other = (Challenge) row;
            if (other.getKind().equals(day.challenge.getKind()) && other.getId() < day.challenge.getId()) {
                earlier++;
            }
        }
        level = earlier + 1;
        required = day.challenge.getFrequency() * ChallengeDay2.WEEKS;
        completed = day.completedDates.size();
        successRate = Math.min(100, completed * 100 / required);
        stars = successRate >= 100 ? 3 : successRate >= 90 ? 2 : successRate >= 80 ? 1 : 0;
    }
}
