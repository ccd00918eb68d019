/*
 * Holds one month's challenge set: a start date, the primary and optional PredefinedChallenge
 * lists, and integer lists for start counts, daily increments and head images. The constructor
 * keeps the given lists as they are and does not copy them. buildChallengeItems turns the primary
 * challenges into sorted display items for a given date. isCurrentMonth tells whether the snapshot
 * belongs to the present month. toJson writes every list to JSON, and parseIntList reads integer
 * arrays back in.
 */
package unnamed;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeSnapshot {

    /**
     * ISO local date form, used for the "created_at" key, so any reader of this JSON must parse
     * with the same format.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ISO_LOCAL_DATE;

    public final LocalDate startDate;
    public final ArrayList primaryChallenges;
    public final ArrayList optionalChallenges;
    /**
     * primaryStartCounts and primaryDailyIncrements are read by the same index as
     * primaryChallenges; isCurrentMonth checks that the three sizes agree.
     */
    public final ArrayList primaryStartCounts;
    public final ArrayList primaryDailyIncrements;
    public final ArrayList headImages;

    public ChallengeSnapshot(LocalDate startDate, ArrayList primaryChallenges, ArrayList optionalChallenges, ArrayList primaryStartCounts, ArrayList primaryDailyIncrements, ArrayList headImages) {
        this.startDate = startDate;
        this.primaryChallenges = primaryChallenges;
        this.optionalChallenges = optionalChallenges;
        this.primaryStartCounts = primaryStartCounts;
        this.primaryDailyIncrements = primaryDailyIncrements;
        this.headImages = headImages;
    }

    /**
     * An empty array gives an empty list; getInt throws JSONException for an entry it cannot read
     * as an int.
     */
    public static ArrayList parseIntList(JSONArray array) throws JSONException {
        ArrayList values = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            values.add(array.getInt(i));
        }
        return values;
    }

    /**
     * Builds one item per primary challenge and sorts the result with SortComparator(3). Progress
     * grows linearly with the day of the month: start 10 and increment 5 on day 3 give 10 + 5 * 3
     * = 25. headImages must not be empty, or the modulo throws ArithmeticException.
     */
    public final ArrayList buildChallengeItems(LocalDate date, HashSet completedIds, Map kindCache) {
        ArrayList items = new ArrayList();
        for (int i = 0; i < primaryChallenges.size(); i++) {
            PredefinedChallenge challenge = (PredefinedChallenge) primaryChallenges.get(i);
            int startCount = (Integer) primaryStartCounts.get(i);
            int dayOfMonth = date.getDayOfMonth();
            int increment = (Integer) primaryDailyIncrements.get(i);
            int progress = startCount + (increment * dayOfMonth);
            // Each challenge takes two consecutive head images, wrapping around the list
            int imageIndex1 = (Integer) headImages.get((i * 2) % headImages.size());
            // With three images, challenge 1 reads indices 2 and 3 % 3 = 0.
            int imageIndex2 = (Integer) headImages.get((i * 2 + 1) % headImages.size());
            // When the cache has no kind for this challenge, a new ChallengeKind is built for this
            // call only; it is not put back into kindCache.
            ChallengeKind kind = (ChallengeKind) kindCache.get(challenge);
            if (kind == null) {
                kind = new ChallengeKind(challenge);
            }
            // State is 1 when completedIds contains the challenge object itself and 2 otherwise.
            int state = completedIds.contains(challenge) ? 1 : 2;
            items.add(new ChallengeItem(kind, state, progress, imageIndex1, imageIndex2));
        }
        Collections.sort(items, new SortComparator(3));
        return items;
    }

    /**
     * A snapshot whose parallel lists differ in size counts as not current. Otherwise it is
     * current when startDate falls in the same year and month as the system clock.
     */
    public final boolean isCurrentMonth() {
        if (primaryChallenges.size() != primaryStartCounts.size() || primaryChallenges.size() != primaryDailyIncrements.size()) {
            return false;
        }
        YearMonth currentMonth = YearMonth.from(startDate);
        YearMonth now = YearMonth.now();
        return currentMonth.equals(now);
    }

    /**
     * Lists are written in their stored order: challenges by id only, and counts, increments and
     * images as plain ints.
     */
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("created_at", DATE_FORMAT.format(startDate));
        JSONArray challengeIds = new JSONArray();
        for (Object challenge : primaryChallenges) {
            challengeIds.put(((PredefinedChallenge) challenge).id);
        }
        json.put("p_challenges_ids", challengeIds);
        JSONArray optionalIds = new JSONArray();
        for (Object challenge : optionalChallenges) {
            optionalIds.put(((PredefinedChallenge) challenge).id);
        }
        json.put("o_challenges_ids", optionalIds);
        JSONArray startCounts = new JSONArray();
        for (Object count : primaryStartCounts) {
            startCounts.put(((Integer) count).intValue());
        }
        json.put("p_start_counts", startCounts);
        JSONArray increments = new JSONArray();
        for (Object increment : primaryDailyIncrements) {
            increments.put(((Integer) increment).intValue());
        }
        json.put("p_daily_increments", increments);
        JSONArray images = new JSONArray();
        for (Object image : headImages) {
            images.put(((Integer) image).intValue());
        }
        json.put("head_images", images);
        return json.toString();
    }

}
