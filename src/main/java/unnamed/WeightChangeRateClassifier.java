/*
 * Labels how often weight entries were logged per week and hands that label to the delegate
 * callback. The date of the entry returned by MiscUtils2.getFromEnd(1, list) sets the look-back
 * span. That span is cut to whole weeks and capped at four. Entries dated within that many weeks
 * before today, with today excluded, are counted and divided by the weeks, and the rate is mapped
 * to a band. An empty list or a zero-week span gives not_set.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeightChangeRateClassifier implements ResultCallback2 {
    public final ResultCallback2 delegate;

    public WeightChangeRateClassifier(WeightStore store, ResultCallback2 callback) {
        this.delegate = callback;
    }

    @Override
    public final void onResult(Object obj) {
        String classify;
        List responses = (List) obj;
        if (!responses.isEmpty()) {
            LocalDate today = LocalDate.now();
            int daysBetween = DateTimeFormatUtils.daysBetween(today, ((WeightEntry) MiscUtils2.getFromEnd(1, responses)).getDate());
            // Integer division truncates the day span to whole weeks and caps it at four: 20 days
            // give 2 weeks, 45 days give 4, and 6 days give 0.
            int weeks = Math.min(4, daysBetween / 7);
            if (weeks != 0) {
                // The window covers the last weeks*7 days; an entry counts from startDate
                // inclusive up to, but not including, today.
                LocalDate startDate = today.minusDays(weeks * 7);
                ArrayList filtered = new ArrayList();
                Iterator iterator = responses.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    WeightEntry weightLog = (WeightEntry) item;
                    if (!weightLog.getDate().isBefore(startDate) && weightLog.getDate().isBefore(today)) {
                        filtered.add(item);
                    }
                }
                // Entries per week; for example 5 entries over 2 weeks give 2.5, which falls in
                // the 2-3 band.
                float ratePerWeek = (float) filtered.size() / weeks;
                // Each band includes its lower bound and excludes its upper one, so exactly 1.0
                // maps to 1-2 and 7.0 or more maps to 7+.
                if (ratePerWeek >= 0.0f) {
                    if (ratePerWeek < 0.5f) {
                        classify = "0-0.5";
                    } else if (ratePerWeek < 1.0f) {
                        classify = "0.5-1";
                    } else if (ratePerWeek < 2.0f) {
                        classify = "1-2";
                    } else if (ratePerWeek < 3.0f) {
                        classify = "2-3";
                    } else if (ratePerWeek < 4.0f) {
                        classify = "3-4";
                    } else {
                        classify = ratePerWeek < 7.0f ? "4-7" : "7+";
                    }
                } else {
                    classify = "not_set";
                }
            } else {
                classify = "not_set";
            }
        } else {
            classify = "not_set";
        }
        this.delegate.onResult(classify);
    }
}
