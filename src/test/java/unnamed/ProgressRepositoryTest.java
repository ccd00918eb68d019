/*
 * Checks how ProgressRepository.build groups a list of weigh-ins into chart points for each
 * Period. The entries map is keyed by date, so its size is the number of points. The first test
 * counts points for a fixed five-entry history spread over December 2024, March 2025 and July
 * 2025, and checks a month's averaged value. The second sets the user's week start through
 * AppPreferences before building, then checks the visible span of the all-time chart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The chart cards' points for each period: one per day, week, month or year of weigh-ins. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRepositoryTest {
    /**
     * Each call returns a new mutable list, so every build in a test starts from the same five
     * entries.
     */
    private static List<DatedEntry> weighIns() {
        return new ArrayList<>(Arrays.asList(new WeightEntry(LocalDate.of(2024, 12, 30), 85f),
                new WeightEntry(LocalDate.of(2025, 3, 3), 80f), new WeightEntry(LocalDate.of(2025, 3, 5), 82f),
                new WeightEntry(LocalDate.of(2025, 3, 20), 81f), new WeightEntry(LocalDate.of(2025, 7, 1), 79f)));
    }

    @Test
    public void eachPeriodGroupsTheWeighInsIntoItsPoints() {
        // Five distinct days give five day points. 3 March (a Monday) and 5 March share a week,
        // leaving four weeks. The dates span 2024 and 2025, giving two years, and all time keeps
        // every weigh-in.
        assertEquals(5, ProgressRepository.build(null, Period.DAYS, weighIns(), null).entries.size());
        assertEquals(4, ProgressRepository.build(null, Period.WEEKS, weighIns(), null).entries.size());
        assertEquals(2, ProgressRepository.build(null, Period.YEARS, weighIns(), null).entries.size());
        assertEquals(5, ProgressRepository.build(null, Period.ALL_TIME, weighIns(), null).entries.size());

        // A month's point is the average of its weigh-ins, dated at the last one.
        final ChartDataSet months = ProgressRepository.build(null, Period.MONTHS, weighIns(), null);
        // The three months are December 2024, March 2025 and July 2025. March averages (80 + 82 +
        // 81) / 3 = 81 and is keyed at 20 March, its last weigh-in.
        assertEquals(3, months.entries.size());
        assertEquals(81f, months.entries.get(LocalDate.of(2025, 3, 20)).value, 0.001f);
    }

    @Test
    public void weeksStartOnTheUsersFirstDayAndAllTimeShowsFromTheOldestWeighIn() {
        // Friday 7 and Sunday 9 March fall in one Monday week but in two Saturday weeks.
        AppPreferences.put(AppPreferences.startOfTheWeekDay, DayOfWeek.SATURDAY.getValue());
        final ChartDataSet weeks = ProgressRepository.build(null, Period.WEEKS, new ArrayList<>(Arrays.asList(
                new WeightEntry(LocalDate.of(2025, 3, 7), 80f), new WeightEntry(LocalDate.of(2025, 3, 9), 79f))), null);
        assertEquals(2, weeks.entries.size());
        // The data set also reports the week start it grouped by.
        assertEquals(DayOfWeek.SATURDAY, weeks.firstDayOfWeek);

        final LocalDate today = LocalDate.now();
        final ChartDataSet all = ProgressRepository.build(null, Period.ALL_TIME, new ArrayList<>(Arrays.asList(
                new WeightEntry(today.minusDays(60), 85f), new WeightEntry(today, 80f))), null);
        // From 60 days ago through today, counting both ends: 60 + 1 = 61 days.
        assertEquals(61, all.visibleDays);
    }
}
