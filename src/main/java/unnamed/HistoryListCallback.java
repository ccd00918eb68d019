/*
 * Turns a list of WeekStats into display rows and passes them, wrapped in a PaceState, to the
 * HistoryRequest's callback. Each week becomes a StatsItem with a week title or week range, a date
 * range, the formatted weight, and a per-week change coloured by its sign. The rows are reversed,
 * cut to the request limit unless it is -1, and followed by a show-all row when rows were cut or
 * by a header built from latestWeight otherwise.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.DateRange;
import com.bradevan.view.common.MeasureUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HistoryListCallback implements ResultCallback2 {

    public final HistoryRequest request;
    public final GoalProgress latestWeight;

    public HistoryListCallback(HistoryRequest request, GoalProgress latestWeight) {
        this.request = request;
        this.latestWeight = latestWeight;
    }

    @Override
    public final void onResult(Object obj) {
        List<WeekStats> list = (List<WeekStats>) obj;
        ArrayList<Object> finalList = new ArrayList<>();

        HistoryRequest self = this.request;
        int n = self.limit;
        Context appContext = self.context;

        Object unitProvider = Modules.getInstance(UnitProvider2.class);
        SettingsProvider settings = (SettingsProvider) unitProvider;
        MeasureUnit unit = settings.getMeasureUnit();

        ArrayList<StatsItem> temp = new ArrayList<>();

        for (WeekStats weekData : list) {
            Float weight = weekData.change;

            // With a week string "Week", startWeek 3 gives "Week 3", and an endWeek of 5 extends
            // it to "Week 3 - Week 5".
            String title = appContext.getString(R.string.week) + " " + weekData.startWeek;
            Integer endWeek = weekData.endWeek;
            if (endWeek != null) {
                title = MiscUtils2.newBuilderWith(title, " - ")
                        .append(appContext.getString(R.string.week))
                        .append(" ")
                        .append(String.valueOf(endWeek))
                        .toString();
            }

            String dates;
            DateRange startRange = weekData.range;
            // With an end range, the dates run from the start range's first day to the end range's
            // last day.
            if (weekData.endRange == null) {
                dates = DateTimeFormatUtils.formatDateRange(startRange.getFrom(), startRange.getTo());
            } else {
                DateRange endRange = weekData.endRange;
                dates = DateTimeFormatUtils.formatDateRange(startRange.getFrom(), endRange.getTo());
            }

            String weightValue = unit.formatWithUnit(appContext, LocaleUtils.current(), weekData.weight);
            String weightChange = AchievementClientBase.formatWeightPerWeek(appContext, unit, weight, weekData.period);

            int color;
            // Gray when there is no change, mint when it is positive, and black for zero or
            // negative; only rows that have a change are bold.
            if (weight == null) {
                color = appContext.getColor(R.color.text_gray);
            } else if (weight.floatValue() > 0.0f) {
                color = appContext.getColor(R.color.mint);
            } else {
                color = appContext.getColor(R.color.black);
            }

            boolean hasData = weight != null;

            StatsItem item = new StatsItem();
            item.title = title;
            item.subtitle = dates;
            item.detail = weightChange;
            item.value = weightValue;
            item.valueColor = color;
            item.bold = hasData;

            temp.add(item);
        }

        // Reversing puts the last input week first, so the limit below keeps the most recent rows
        // at the top.
        Collections.reverse(temp);

        List<StatsItem> displayList;
        if (-1 == n) {
            displayList = temp;
        } else {
            // With a limit of 3 and 5 weeks, the first 3 reversed rows stay; any limit that is 0
            // or negative, other than -1, keeps no rows. The copy detaches the result from temp.
            int endIndex = Math.min(n, list.size());
            displayList = temp.subList(0, Math.max(0, endIndex));
            displayList = new ArrayList<>(displayList);
        }

        finalList.addAll(displayList);

        // The show-all row appears only when rows were cut. Otherwise, including for an empty
        // input, a header is added instead. That header requires latestWeight with non-null
        // startEntry and goal.
        if (temp.size() > 0 && temp.size() > displayList.size()) {
            String showAllText = appContext.getString(R.string.show_all);
            NameKey showAll = new NameKey();
            showAll.name = showAllText;

            finalList.add(showAll);
        } else {
            Locale locale = LocaleUtils.current();
            GoalProgress latest = this.latestWeight;
            String weightText = unit.formatWithUnit(appContext, locale, latest.startEntry.getWeight());

            String dateText = DateTimeFormatUtils.formatMediumDate(latest.goal.getStartDate());

            HeaderItem2 header = new HeaderItem2();
            header.start = weightText;
            header.date = dateText;

            finalList.add(header);
        }

        // The result is delivered through the request's own callback rather than returned.
        ResultCallback2 finalCallback = self.callback;
        PaceState finalResult = new PaceState();
        finalResult.paceData = finalList;
        finalCallback.onResult(finalResult);
    }
}
