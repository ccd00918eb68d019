/*
 * Routes a result to one of many screens or callbacks chosen by kind. The target holds the
 * receiver, and each case casts it and the result to the types that case expects. Cases cover
 * challenge month counts, building challenge summaries, turning an exception into success or
 * failure, debug progress messages, entry lists, goal and progress checks, measurement list diffs,
 * pace weeks, the start-of-week setting and picker values. A kind paired with the wrong target
 * type fails with ClassCastException when the result arrives.
 */
package unnamed;

import android.text.TextUtils;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.ChallengesActivity;
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.EntriesListActivity;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.activities.PaceByWeeksActivity;
import com.bradevan.view.activities.SettingsActivity;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.data.EntryUiData;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResultDispatcher implements ResultCallback2 {
   public final int kind;
   public final Object target;

   public ResultDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The cache argument is not stored. This constructor always selects kind 5 with the callback as
    * the target.
    */
   public ResultDispatcher(ChallengeCache cache, ListMergeCallback callback) {
      this.kind = 5;
      this.target = callback;
   }

   @Override
   public final void onResult(Object result) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      // Builds the rows for the counts screen: a total row first, then one row per month in the
      // map's iteration order. Nothing happens if the activity can no longer update its UI.
      case 0: {
         QueueCallback queueCallback = (QueueCallback) target;
         MonthCounts counts = (MonthCounts) result;
         ChallengeDetailActivity activity = (ChallengeDetailActivity) queueCallback.target;
         if (activity.canUpdateUi()) {
            ItemPresenter presenter = activity.countsPresenter;
            presenter.update(counts);
            ArrayList items = new ArrayList<>();
            Collection values = counts.countsByMonth.values();
            int total;
            // If values is null the total is 0. For example, counts of 3 and 5 give a total row of
            // 8.
            if (values != null) {
               total = 0;
               for (Integer count : (Collection<Integer>) values) {
                  total += count.intValue();
               }
            } else {
               total = 0;
            }

            // The last argument is true only here and false for month rows, which sets the total
            // row apart.
            items.add(new MonthCount(total, presenter.getContext().getString(R.string.total), true));
            for (Map.Entry entry : (Set<Map.Entry>) counts.countsByMonth.entrySet()) {
               YearMonth month = (YearMonth) entry.getKey();
               String label;
               // Months from earlier years get a month-and-year label. Current-year months are
               // labelled by month name alone.
               if (month.getYear() < counts.currentYear) {
                  // clear followed by fields 1 and 2 (Calendar.YEAR and Calendar.MONTH) pins the
                  // date to that month. Calendar months start at zero, so a month value of 3 is
                  // set as 2.
                  Calendar calendar = Calendar.getInstance();
                  calendar.clear();
                  calendar.set(1, month.getYear());
                  calendar.set(2, month.getMonthValue() - 1);
                  SimpleDateFormat format = DateTimeFormatUtils.legacyDateFormat;
                  // The formatter is built lazily on first use with the locale current at that
                  // time, then cached in a static field shared by later calls.
                  if (format == null) {
                     format = new SimpleDateFormat("LLLL yyyy", LocaleUtils.getLocale());
                     DateTimeFormatUtils.legacyDateFormat = format;
                  }

                  label = CommonUtils2.capitalize(format.format(calendar.getTime()));
               } else {
                  label = DateTimeFormatUtils.formatFullMonth(month.getMonth());
               }

               items.add(new MonthCount(((Integer) entry.getValue()).intValue(), label, false));
            }

            // The adapter's data is replaced whole and fully redrawn.
            MultiTypeAdapter adapter = (MultiTypeAdapter) presenter.delegate;
            adapter.data = items;
            adapter.notifyDataSetChanged();
         }
         break;
      }
      // Cases 1 and 2 do the same thing: they ignore the result and run the callback.
      case 1: {
         ChallengeCallback callback = (ChallengeCallback) target;
         int index = ChallengeCalendarPresenter.DEFAULT_INDEX;
         callback.execute();
         break;
      }
      case 2: {
         ChallengeCallback callback = (ChallengeCallback) target;
         int index = ChallengeCalendarPresenter.DEFAULT_INDEX;
         callback.execute();
         break;
      }
      case 3:
         ((ChallengeResultHandler2) target).onResult((Challenge) result);
         break;
      // Cases 4, 6 and 7 pass the list straight to the screen adapter's setItems.
      case 4: {
         ChallengesActivity activity = (ChallengesActivity) target;
         List list = (List) result;
         int value = ChallengesActivity.DEFAULT_VALUE;
         activity.adapter.setItems(list);
         break;
      }
      // Builds one list in three passes over the same challenges: active summaries, then scheduled
      // summaries, then accomplishment checks. Each pass drops null summaries, and the combined
      // list goes to the callback.
      case 5: {
         ListMergeCallback callback = (ListMergeCallback) target;
         Collection challenges = (List) result;
         LocalTime defaultTime = ChallengeCache.DEFAULT_TIME;
         ArrayList merged = new ArrayList<>();
         // Both summary builders are given Duration.ZERO.
         Duration duration = Duration.ZERO;
         ArrayList active = new ArrayList<>();
         // A null list still sends an empty merged list to the callback.
         if (challenges != null) {
            for (Challenge challenge : (Collection<Challenge>) challenges) {
               ScheduledTrigger summary;
               if (challenge.isActive()) {
                  summary = ChallengeCache.createActiveSummary(challenge, duration);
               } else {
                  summary = null;
               }

               if (summary != null) {
                  active.add(summary);
               }
            }
         }

         merged.addAll(active);
         ArrayList scheduled = new ArrayList<>();
         if (challenges != null) {
            for (Challenge challenge : (Collection<Challenge>) challenges) {
               ScheduledTrigger summary;
               if (ChallengeCache.isScheduled(challenge)) {
                  summary = ChallengeCache.createScheduledSummary(challenge, duration);
               } else {
                  summary = null;
               }

               if (summary != null) {
                  scheduled.add(summary);
               }
            }
         }

         merged.addAll(scheduled);
         Duration completedDuration = Duration.ZERO;
         ArrayList completed = new ArrayList<>();
         if (challenges != null) {
            // An active challenge can add entries in both the first and this third pass.
            for (Object item : challenges) {
               Duration itemDuration = Duration.ZERO;
               Challenge challenge = (Challenge) item;
               ScheduledTrigger summary;
               if (challenge.isActive()) {
                  summary = ChallengeCache.createAccomplishmentCheck(challenge);
               } else {
                  summary = null;
               }

               if (summary != null) {
                  completed.add(summary);
               }
            }
         }

         merged.addAll(completed);
         callback.onResult(merged);
         break;
      }
      case 6: {
         ChallengesFragment fragment = (ChallengesFragment) target;
         List list = (List) result;
         fragment.adapter.setItems(list);
         break;
      }
      case 7: {
         CompletedChallengesActivity activity = (CompletedChallengesActivity) target;
         List list = (List) result;
         int value = CompletedChallengesActivity.DEFAULT_VALUE;
         activity.challengesAdapter.setItems(list);
         break;
      }
      case 8: {
         ResultCallback callback = (ResultCallback) target;
         Exception exception = (Exception) result;
         // A null result means success. A non-null result is the exception and goes to onFailure.
         if (exception != null) {
            callback.onFailure(exception);
         } else {
            callback.onSuccess(null);
         }
         break;
      }
      case 9: {
         DebugActivity activity = (DebugActivity) target;
         String message = (String) result;
         int value = DebugActivity.defaultValue;
         BannerData dialog = activity.progressDialog;
         dialog.messageView.setText(message);
         // A null or empty message hides the view (GONE, 8), anything else shows it (VISIBLE, 0),
         // and then the dialog is shown.
         dialog.messageView.setVisibility(TextUtils.isEmpty(message) ? 8 : 0);
         activity.progressDialog.show();
         break;
      }
      case 10: {
         QueueCallback callback = (QueueCallback) target;
         Goal goal = (Goal) result;
         int index = GoalPresenter.DEFAULT_INDEX;
         // The goal must be non-null, and only its losing-weight flag is passed on.
         callback.onResult(goal.isLosingWeight());
         break;
      }
      case 11: {
         // Rendering happens inside the fetchUserDetails callback, so the list appears only once
         // that callback delivers the goal.
         EntriesListActivity activity = (EntriesListActivity) target;
         EntryListData data = (EntryListData) result;
         int value = 0;
         // Every entry is listed (newest first), with no show-all row.
         ((MeasurementProviderImpl) Modules.getInstance(MeasurementProvider.class)).fetchUserDetails(goal ->
               activity.moreEntriesPresenter.render(WeightHistoryState.ofLatest(data.entries, data.entries.size(), LoadResultCallback.unit(), (Goal) goal)));
         break;
      }
      case 12:
         ((ResultCallback4) target).onResult((EntryUiData) result);
         break;
      case 13: {
         ResultCallback4 callback = (ResultCallback4) target;
         GoalProgress progress = (GoalProgress) result;
         int index = ProgressChecker.DEFAULT_INDEX;
         // True only when the progress is completed and achieved is also set.
         callback.onResult(progress.isCompleted() && progress.achieved);
         break;
      }
      case 14: {
         EmptyCheckCallback callback = (EmptyCheckCallback) target;
         List list = (List) result;
         // Reports true when the list has items. The list must not be null.
         callback.onResult(!list.isEmpty());
         break;
      }
      case 15: {
         MeasurementsActivity activity = (MeasurementsActivity) target;
         List list = (List) result;
         int code = MeasurementsActivity.DEFAULT_CODE;
         MeasurementsAdapter adapter = activity.adapter;
         adapter.getClass();
         // The old items are copied before being replaced. DiffUtil then compares the two lists
         // and sends only the changed positions to the adapter.
         ArrayList previous = new ArrayList<>(adapter.items);
         adapter.items = list;
         androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiff(list, previous)).dispatchUpdatesTo(adapter);
         break;
      }
      case 16:
         ((PickerController) target).setValue((Float) result);
         break;
      case 17: {
         PaceByWeeksActivity activity = (PaceByWeeksActivity) target;
         PaceState state = (PaceState) result;
         int value = PaceByWeeksActivity.DEFAULT_VALUE;
         ToolbarController helper = activity.itemTouchHelper;
         MultiTypeAdapter adapter = (MultiTypeAdapter) helper.recyclerView.getAdapter();
         // No goal: no weeks.
         adapter.obj2 = state == null ? new ArrayList<>() : state.paceData;
         adapter.notifyDataSetChanged();
         break;
      }
      case 18: {
         ToggleCallback callback = (ToggleCallback) target;
         Boolean value = (Boolean) result;
         int flags = PhotoPresenter.DEFAULT_FLAGS;
         // Only an explicit FALSE gives true. TRUE and null both give false.
         callback.onResult(Boolean.FALSE.equals(value));
         break;
      }
      case 19:
         ((ActionRunnable) target).execute();
         break;
      case 20: {
         SettingsActivity activity = (SettingsActivity) target;
         DayOfWeek day = (DayOfWeek) result;
         int request = SettingsActivity.NO_REQUEST;
         DayList store = (DayList) activity.settingsStore;
         store.getClass();
         // The day is stored as its ISO number (Monday 1 to Sunday 7) before save. The menu
         // description is then rebuilt from the day read back from the store.
         AppPreferences.put(AppPreferences.startOfTheWeekDay, day.getValue());
         store.save();
         MenuItemView menuItem = ((MenuBinding) activity.binding).menuItem7;
         DayOfWeek startOfWeek = ((DayList) activity.settingsStore).getStartOfWeek();
         menuItem.setDescription(CommonUtils2.capitalize(DateTimeFormatUtils.getWeekdayFullFormatter().format(startOfWeek)));
         AppUtils3.logSimpleEvent("settings_start_of_the_week_changed");
         break;
      }
      case 21: {
         PickerController controller = (PickerController) target;
         Integer value = (Integer) result;
         Object holder = controller.holder;
         String message;
         // A null holder or a null value only logs a message. Otherwise the value is stored, and
         // the listener receives it read back from the holder.
         if (holder != null) {
            if (value != null) {
               ((PickerHolder) holder).value = value;
               controller.listener.onValueChanged(((PickerHolder) controller.holder).value);
               // On success this break skips the logging below.
               break;
            }

            message = "Value is null. Should not happen!";
         } else {
            message = "Data is null. Should not happen!";
         }

         Logger3.log(message);
         break;
      }
      // Any kind not listed above, whether 22 and up or negative, passes the raw result to the
      // selection listener in the presenter's first holder.
      default:
         ((ItemSelectionListener) ((ChallengePresenter) target).firstHolder).onSelected(result);
      }

   }
}
