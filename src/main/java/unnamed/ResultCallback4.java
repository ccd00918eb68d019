/*
 * Routes one asynchronous result to a handler chosen by the integer kind, using value and owner as
 * the context that handler needs. Several kinds build further instances of this class whose owner
 * is the current one, so later handlers walk the owner chain back to read earlier values. Kind 1
 * starts a weight-entry load that kind 0 answers, and kinds 11 down to 7 form a chain of debug
 * dialogs whose choices build up along that chain. Other kinds finish broadcast work, update
 * activity state, show dialogs, check checksums, rank achievement levels, try queued conditions in
 * turn and compute weekly streaks. The casts in each case fix which types owner, value and data
 * must have for that kind.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bradevan.view.activities.AchievementsListActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.Week;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.GoalAchievedActivity;
import com.bradevan.view.activities.RemindersIssuesActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.common.Sound;
import com.bradevan.view.data.EntryUiData;
import com.bradevan.view.entities.BmiCategory;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Result callback that dispatches on its kind to one of several handlers.
 */
public final class ResultCallback4 implements ResultCallback2 {
  /**
   * Selects the case in onResult; kinds with no case of their own fall to the default handler.
   */
  public final int kind;
  /**
   * Context object for the handler, cast per kind. In chained kinds it is the callback that
   * created this one, and later handlers walk back through it.
   */
  public final Object owner;
  /**
   * Second context value for the handler, such as a goal, height, day or earlier dialog choice;
   * its type also depends on kind.
   */
  public final Object value;

  /**
   * Takes value before owner, the reverse of the three-argument constructor; the boolean is not
   * stored.
   */
  public ResultCallback4(int kind, Object value, Object owner, boolean flag) {
    this.kind = kind;
    this.value = value;
    this.owner = owner;
  }

  /**
   * Used for chains inside onResult, where owner is usually the creating callback and value the
   * result it has just received.
   */
  public ResultCallback4(int kind, Object owner, Object value) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
  }

  /**
   * Always builds kind 1, keeping the height as value and the callback as owner; case 0 later
   * reads both back through its parent link. The handler argument is not stored.
   */
  public ResultCallback4(ChallengeTaskHandler handler, Float height, ResultCallback callback) {
    this.kind = 1;
    this.value = height;
    this.owner = callback;
  }

  /**
   * Copies the fields into locals once, then runs exactly one case and returns. Every case casts
   * data, value and owner to the types its kind was built with, so an instance built with the
   * wrong types throws ClassCastException.
   */
  @Override
  public final void onResult(Object data) {
    int kind = this.kind;
    Object value = this.value;
    Object owner = this.owner;
    switch (kind)
    {
      // Answers kind 1: data is the loaded weight entries, value the goal, and the parent's value
      // the height used for BMI.
      case 0: {
        List list = (List)data;
        Goal goal = (Goal)value;
        ResultCallback4 parent = (ResultCallback4)owner;
        Float fl = (Float)parent.value;
        boolean b;
        int j = 0;

        // Compares each entry with the next and stops at the first pair whose BMI category moved
        // the goal's way from a lower bound of at least 18.5. An empty list, a single entry or no
        // such pair leaves b false. For LOSE_WEIGHT, bounds of 18.5 at j and 25 at j+1 give true,
        // while 25 at j and 18.5 at j+1 do not.
        while(true) {
          if (j >= list.size()) {
            b = false;
            break;
          }
          int k = j + 1;
          if (k < list.size()) {
            float f1 = BmiCategory.fromBmi(Objects2.calculateBmi(((WeightEntry)list.get(k)).getWeight(), fl)).lowerBound;
            float f2 = BmiCategory.fromBmi(Objects2.calculateBmi(((WeightEntry)list.get(j)).getWeight(), fl)).lowerBound;
            if (GoalObjective.LOSE_WEIGHT.equals(goal.getObjective())) {
              if (f2 >= 18.5F && f2 < f1) {
                b = true;
                break;
              }
            } else if (GoalObjective.GAIN_WEIGHT.equals(goal.getObjective())) {
              if (f2 >= 18.5F && f2 > f1) {
                b = true;
                break;
              }
            } else {
              // An objective other than lose or gain logs once per pair and never sets b, so the
              // result is false.
              Logger3.error("Unknown goal objective detected. Should not happen!");
            }
          }
          j = k;
        }
        ((ResultCallback)parent.owner).onResult(b);
        return;
      }
      // Receives the goal and asks the weight store to load all WeightEntry records. It passes a
      // kind 0 callback that holds this instance as parent, so that callback can reach the height
      // and the final callback.
      case 1: {
        Goal goal2 = (Goal)data;
        StoreModule store = (StoreModule) Modules.getInstance(StoreModule.class);
        ResultCallback4 callback = new ResultCallback4(0, this, goal2);
        ((AssetDataRepository)((WeightStore)store).getRepository()).loadByClass(WeightEntry.class, callback);
        return;
      }
      // Runs for a broadcast: value is the Context for notifications and owner is the receiver's
      // pending result.
      case 2: {
        Challenge2 challengeData = (Challenge2)data;
        if (challengeData != null) {
          Challenge challenge = challengeData.challenge;
          if (challenge.isActive()) {
            if (!challenge.hasCompletedDetailScreenBeenSeen()) {
              ChallengeDay2 currentDay = challengeData.getDay(LocalDate.now());
              // Notifies only when the challenge is active, its completed detail screen has not
              // been seen and today's day is accomplished. The analytics bundle records completed
              // days over the maximum, for example "3/7".
              if (currentDay.isAccomplished()) {
                NotificationHelper.sendChallengeAccomplishedNotification((Context)value, challenge);
                Bundle args = new Bundle();
                args.putString("count", challengeData.completedDays.size() + "/" + challenge.getMaxNumberOfDays());
                args.putString("param_1", currentDay.skippedDays.size() + "_skipped_days");
                args.putString("frequency", String.valueOf(challenge.getFrequency()));
                AppUtils3.logBundleEvent(args, "challenge_notification_completed");
              }
            }
          } else {
            Logger3.error("Challenge is not active or reminders are disabled. Should not happen!");
          }
        } else {
          Logger3.error("Challenge data is null. Should not happen!");
        }

        // Reached on every path, including null or inactive challenge data, so the pending
        // broadcast result is always handed to finish.
        StateBaseParent.finish((BroadcastReceiver.PendingResult)owner);
        return;
      }
      case 3: {
        DateRange range = (DateRange)data;
        LocalDate day = (LocalDate)value;
        if (range != null) {
          // Both bounds are inclusive: a click on the from or to day itself is fetched, while
          // anything outside only logs.
          if (!day.isBefore(range.getFrom()) && !day.isAfter(range.getTo())) {
            ChallengeDetailActivity activity = (ChallengeDetailActivity)owner;
            ((ChallengeCalendarPresenter)activity.eventBus).fetchDateRange(activity.challengeId, day, activity.date);
          } else {
            Logger3.error("Day out of range has been clicked. Suspicious!");
          }
        } else {
          Logger3.error("Date range is null. Should not happen<!");
        }
        return;
      }
      case 4: {
        Boolean isGoalAchieved = (Boolean)data;
        ChallengeDetailActivity activity = (ChallengeDetailActivity)owner;
        // Only an explicit TRUE closes the screen with result code 124 and the challenge id; FALSE
        // or null opens the purchase screen instead.
        if (Boolean.TRUE.equals(isGoalAchieved)) {
          Intent intent = new Intent();
          intent.putExtra("CHALLENGE_ID", ((Challenge)value).getId());
          activity.setResult(124, intent);
          activity.finish();
        } else {
          AppHelpers.startPurchaseScreen(activity, "challenge_detail_continue");
        }
        return;
      }
      case 5: {
        Boolean confirmed = (Boolean)data;
        MultiComponent component = (MultiComponent)owner;
        // Same rule as kind 4: null or FALSE leads to the purchase screen.
        if (Boolean.TRUE.equals(confirmed)) {
          EntryService service = (EntryService)component.holder;
          Challenge challenge = (Challenge)value;
          TaskCallback3 callback = new TaskCallback3(3, this);
          ChallengeDetailHost host = (ChallengeDetailHost)service;
          // Start a fresh challenge with the same settings as the old one
          Challenge copy = new Challenge(challenge.getFrequency(), challenge.isReminderEnabled(), challenge.isShouldStopRemindersWhenAccomplished(), challenge.getReminderTime(), challenge.getKind());
          // The copy is created as starting today, and the StartOverCallback receives a
          // TaskCallback3 that points back to this instance.
          LocalDate now = LocalDate.now();
          StartOverCallback startOverCallback = new StartOverCallback(host, callback);
          host.execute(now, new CreateChallengeTask(host, now, copy, null, startOverCallback));
        } else {
          AppHelpers.startPurchaseScreen((Context)component.root, "start_over_challenge");
        }
        return;
      }
      case 6: {
        List checksums = (List)data;
        ResultCallback callback = (ResultCallback)owner;
        // value holds the files, and a count mismatch fails at once, for example 3 files with 2
        // checksums.
        if (((List)value).size() != checksums.size()) {
          callback.onError("File count does not match checksum count. Should not happen!");
          return;
        }

        Iterator iterator3 = checksums.iterator();

        String checkSum;
        // A null or empty checksum, both caught by TextUtils.isEmpty, ends the loop with an error.
        // Only a full scan without one reports success with the same list.
        do {
          if (!iterator3.hasNext()) {
            callback.onSuccess(checksums);
            return;
          }

          checkSum = (String)iterator3.next();
        } while(!TextUtils.isEmpty(checkSum));

        callback.onError("Some checksum is null. Should not happen!");
        return;
      }
      // Last step of the debug chain. The owner links run through kinds 8, 9, 10 and 11, each
      // holding one earlier answer: kind 8 the entry mode, kind 10 the first count, kind 9 the
      // second count. This callback's value is the week count, and data is the number of entries
      // per week. Any mode other than "Random" sets notRandom.
      case 7: {
        Integer entryCount = (Integer)data;
        ResultCallback4 callback2 = (ResultCallback4)owner;
        boolean notRandom = !"Random".equals((String)callback2.value);
        ResultCallback4 callback = (ResultCallback4)callback2.owner;
        ResultCallback4 callback3 = (ResultCallback4)callback.owner;
        DebugActivity activity = (DebugActivity)((QueueCallback)((ResultCallback4)callback3.owner).owner).target;
        int weeks = (Integer)value;
        int perWeek = entryCount;
        List list2 = (List)((ResultCallback4)callback3.owner).value;
        int firstCount = (Integer)callback3.value;
        int secondCount = (Integer)callback.value;
        int i2 = DebugActivity.defaultValue;
        AppDataInitializer helperService = activity.helperService;
        ResultDispatcher dispatcher = new ResultDispatcher(9, activity);
        DebugEntriesCallback doneCallback = new DebugEntriesCallback(activity, 1);
        // The status text goes to the dispatcher before the load that carries every collected
        // answer, plus the list held by kind 11, to GenerateEntriesTask.
        dispatcher.onResult("Deleting entries");
        helperService.loadWeightEntries(new GenerateEntriesTask(helperService, dispatcher, firstCount, secondCount, weeks, perWeek, notRandom, list2, doneCallback));
        return;
      }
      // Receives the chosen week count and walks four owner links to the kind 11 callback to find
      // the activity. It then asks for entries per week, from 1 to 7, with a selection handler
      // built from a kind 7 callback that keeps the week count as value.
      case 8: {
        Integer selection = (Integer)data;
        DebugActivity activity = (DebugActivity)((QueueCallback)((ResultCallback4)((ResultCallback4)((ResultCallback4)owner).owner).owner).owner).target;
        ResultCallback4 callback6 = new ResultCallback4(7, this, selection);
        int option = DebugActivity.defaultValue;
        List list3 = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        InputFieldConfig config = AppUtils.createBaseDialogBuilder(activity);
        config.title = "How many entries per week?";
        config.setItems(list3);
        config.onItemSelected = new CompositeTask(12, callback6, list3);
        config.onDismiss = null;
        config.show();
        return;
      }
      // Receives the entry mode. Real-world weight loss needs no more input and generates at once
      // from the two counts; every other mode first asks for a week count through a kind 8
      // callback.
      case 9: {
        String entryMode = (String)data;
        boolean isRealWorld = "Real-world weight loss".equals(entryMode);
        ResultCallback4 callback = (ResultCallback4)owner;
        ResultCallback4 callback5 = (ResultCallback4)callback.owner;
        if (isRealWorld) {
          DebugActivity activity3 = (DebugActivity)((QueueCallback)callback5.owner).target;
          // firstCount is the answer stored by kind 10, and secondCount the one stored in this
          // callback.
          int firstCount = (Integer)callback.value;
          int secondCount = (Integer)value;
          int i = DebugActivity.defaultValue;
          AppDataInitializer managerClient = activity3.helperService;
          ResultDispatcher dispatcher = new ResultDispatcher(9, activity3);
          DebugEntriesCallback task = new DebugEntriesCallback(activity3, 0);
          dispatcher.onResult("Deleting entries");
          managerClient.loadWeightEntries(new GenerateRealWorldEntriesTask(managerClient, dispatcher, firstCount, secondCount, task));
        } else {
          DebugActivity activity4 = (DebugActivity)((QueueCallback)callback5.owner).target;
          ResultCallback4 callback7 = new ResultCallback4(8, this, entryMode);
          int entryCount = DebugActivity.defaultValue;
          List list4 = Arrays.asList(1, 4, 28, 56, 200, 1000);
          InputFieldConfig config = AppUtils.createBaseDialogBuilder(activity4);
          config.title = "How many weeks?";
          config.setItems(list4);
          config.onItemSelected = new CompositeTask(11, callback7, list4);
          config.onDismiss = null;
          config.show();
        }

        return;
      }
      // Receives the first count, stores it in a kind 9 callback and asks how the generated
      // entries should look.
      case 10: {
        Integer count = (Integer)data;
        DebugActivity activity = (DebugActivity)((QueueCallback)((ResultCallback4)owner).owner).target;
        ResultCallback4 modeCallback = new ResultCallback4(9, this, count);
        int lowerBound = DebugActivity.defaultValue;
        List list = Arrays.asList("Random", "Perfect linear weight loss", "Real-world weight loss");
        InputFieldConfig config = AppUtils.createBaseDialogBuilder(activity);
        config.title = "How should entries look like?";
        config.setItems(list);
        config.onItemSelected = new CompositeTask(10, modeCallback, list);
        config.onDismiss = null;
        config.show();
        return;
      }
      // Start of the debug dialog chain. The owner is a QueueCallback whose target is the
      // DebugActivity that each later step reaches through the owner links.
      case 11: {
        Integer count = (Integer)data;
        DebugActivity activity5 = (DebugActivity)((QueueCallback)owner).target;
        ResultCallback4 nextCallback = new ResultCallback4(10, this, count);
        int entryCount = DebugActivity.defaultValue;
        // Each dialog in the chain pairs its item list with a CompositeTask and the next callback,
        // and clears onDismiss.
        List list5 = Arrays.asList(0, 5, 20, 100, 500);
        InputFieldConfig config = AppUtils.createBaseDialogBuilder(activity5);
        config.title = "How many archived challenges?";
        config.setItems(list5);
        config.onItemSelected = new CompositeTask(9, nextCallback, list5);
        config.onDismiss = null;
        config.show();
        return;
      }
      // Fills the shared entry dialog state before showing the WeightEntryActions sheet.
      // dateChanged is true when the entry's date differs from the bar's day, and
      // hasMultipleEntries is true when that day holds more than one entry.
      case 12: {
        Map values = (Map)data;
        WeightBar bar = (WeightBar)owner;
        EntryDialogState viewModel = bar.viewModel;
        WeightEntry entry = (WeightEntry)value;
        viewModel.entry = entry;
        viewModel.dateChanged = !((DayEntries)bar.dayEntries).date.equals(entry.getDate());
        viewModel = bar.viewModel;
        viewModel.values = values;
        viewModel.hasMultipleEntries = ((DayEntries)bar.dayEntries).entries.size() > 1;
        (new WeightEntryActions()).show(bar.fragment, "weight_entry");
        return;
      }
      // A null result keeps the current entry data with the new date and marks unsaved changes;
      // otherwise the loaded data replaces it and nothing is unsaved.
      case 13: {
        EntryUiData entryData = (EntryUiData)data;
        EntryActivity activity6 = (EntryActivity)owner;
        if (entryData != null) {
          activity6.hasUnsavedChanges = false;
          activity6.entryData = entryData;
        } else {
          activity6.hasUnsavedChanges = true;
          activity6.entryData = activity6.entryData.withNewDate((LocalDate)value);
        }

        // isEditMode is set before the event name is chosen, so the logged event is
        // w_edit_date_changed on both paths.
        activity6.isEditMode = true;
        activity6.refreshUi();
        AppUtils3.logSimpleEvent(activity6.isEditMode ? "w_edit_date_changed" : "w_add_date_changed");
        return;
      }
      // Turns a level value into a count of reached thresholds and hands it to the
      // AchievementEvent in value.
      case 14: {
        Integer level = (Integer)data;
        Iterator iterator = ((AchievementClientBase)owner).getLevelThresholds().iterator();

        // Count the thresholds that the value has reached
        int index;
        // Stops at the first threshold above the value, so it counts only a leading run. With
        // thresholds 5, 10, 20 and value 12 it reaches 2; with value 3 it reaches 0.
        for(index = 0; iterator.hasNext() && level >= (Integer)iterator.next(); ++index) {
        }

        // Zero reached thresholds becomes -1, so the result is either -1 or a count from 1 up.
        int result = index <= 0 ? -1 : index;
        ((AchievementEvent)value).onResult(result);
        return;
      }
      // value is the callback told whether a dialog was shown, and owner wraps the presenter.
      case 16: {
        AchievementItem achievement = (AchievementItem)data;
        WhatsNewPresenter presenter = (WhatsNewPresenter)((ActivityRef)owner).owner;
        boolean shown;
        // Shows nothing and reports false when there is no achievement or the presenter is not
        // visible. Otherwise the dialog is tracked in openDialogs and the achievement sound plays.
        if (achievement != null && presenter.isVisible) {
          Context dialogContext = presenter.context;
          // Show all opens the achievements list; share goes through a kind 22 CompositeTask
          // holding this callback and the achievement.
          Runnable showAllListener = () -> dialogContext.startActivity(new Intent(dialogContext, AchievementsListActivity.class));
          CompositeTask shareListener = new CompositeTask(22, this, achievement);
          MaterialDialog banner = PurchaseIdUtil.createAchievementDialog(dialogContext, achievement, presenter.displayOptions, showAllListener, shareListener);
          banner.show();
          presenter.openDialogs.add(banner);
          ((SoundPlayer)Modules.getInstance(SoundService.class)).playSound(Sound.ACHIEVEMENT);
          shown = true;
        } else {
          shown = false;
        }

        ((ResultCallback4)value).onResult(shown);
        return;
      }
      case 17: {
        Boolean achieved = (Boolean)data;
        WhatsNewPresenter presenter5 = (WhatsNewPresenter)owner;
        boolean shown;
        // The goal screen opens only for an explicit TRUE while the presenter is visible, and the
        // preference is then set to false; every other case reports false.
        if (Boolean.TRUE.equals(achieved)) {
          if (presenter5.isVisible) {
            Intent intent = new Intent(presenter5.context, GoalAchievedActivity.class);
            intent.putExtra("SOURCE", "popup");
            presenter5.context.startActivity(intent);
            Modules.getInstance(SettingsService.class);
            AppPreferences.put(AppPreferences.isGoalAchievedScreenPossible, false);
            shown = true;
          } else {
            shown = false;
          }
        } else {
          shown = false;
        }

        ((ResultCallback2)value).onResult(shown);
        return;
      }
      // Evaluates queued conditions one after another. Each failed condition polls the next item
      // from the priority queue and evaluates it with a new kind 18 callback, so items are tried
      // in queue order.
      case 18: {
        Boolean matched = (Boolean)data;
        PhotoItem2 photosItem = (PhotoItem2)owner;
        QueueCallback callback10 = (QueueCallback)value;
        if (matched) {
          callback10.onResult(Boolean.TRUE);
          // The chain ends either here on the first match or when the queue is empty. Each time it
          // reports to the QueueCallback first and then calls complete.
          photosItem.complete();
        } else {
          // Try the next queued item until one matches or the queue is empty
          QueueItem nextItem = (QueueItem)((PriorityQueue)photosItem.queue).poll();
          if (nextItem != null) {
            ResultCallback4 nextCallback = new ResultCallback4(18, photosItem, callback10);
            nextItem.condition.evaluate(nextCallback);
          } else {
            callback10.onResult(Boolean.FALSE);
            photosItem.complete();
          }
        }

        return;
      }
      case 19: {
        // Rebuilds the issue list from scratch: all rows are removed, then one row is inflated and
        // filled per issue.
        List issues = (List)data;
        RemindersIssuesActivity activity = (RemindersIssuesActivity)owner;
        LayoutInflater inflater = activity.getLayoutInflater();
        ((IssuesScreenBinding)activity.binding).container.removeAllViews();

        for(int i = 0; i < issues.size(); ++i) {
          ViewGroup root = ((IssuesScreenBinding)activity.binding).container;
          View childView = inflater.inflate(R.layout.list_item_reminders_issue, root, false);
          root.addView(childView);
          // missingId is advanced before each lookup, so when one fails the error names the first
          // view the row lacks. That error ends the handler before hasPendingUpdate is set or the
          // action runs.
          int missingId = R.id.divider;
          View divider = ViewFinder.findChildViewById(childView, R.id.divider);
          if (divider != null) {
            missingId = R.id.text_description;
            TextView description = (TextView)ViewFinder.findChildViewById(childView, R.id.text_description);
            if (description != null) {
              missingId = R.id.text_emoji;
              TextView emoji = (TextView)ViewFinder.findChildViewById(childView, R.id.text_emoji);
              if (emoji != null) {
                missingId = R.id.text_link;
                TextView link = (TextView)ViewFinder.findChildViewById(childView, R.id.text_link);
                if (link != null) {
                  missingId = R.id.text_status;
                  TextView status = (TextView)ViewFinder.findChildViewById(childView, R.id.text_status);
                  if (status != null) {
                    missingId = R.id.text_title;
                    TextView title = (TextView)ViewFinder.findChildViewById(childView, R.id.text_title);
                    if (title != null) {
                      RelativeLayout container = (RelativeLayout)childView;
                      ReminderIssue issue = (ReminderIssue)issues.get(i);
                      boolean hasNext = i < issues.size() - 1;
                      Emoji issueEmoji = issue.emoji;
                      String descriptionText = issue.description;
                      emoji.setText(CommonUtils2.processEmojiText(issueEmoji.toString()));
                      title.setText(issue.title);
                      status.setText(issue.status);
                      String linkText = issue.linkText;
                      // An empty link text hides the link; otherwise the same listener is set on
                      // both the link and the whole row.
                      if (TextUtils.isEmpty(linkText)) {
                        link.setVisibility(View.GONE);
                      } else {
                        link.setVisibility(View.VISIBLE);
                        link.setTextColor(activity.getColor(Color.getCurrent().accentRes));
                        link.setText(linkText);
                        MultiClickListener linkClick = new MultiClickListener(2, activity, issue);
                        link.setOnClickListener(linkClick);
                        container.setOnClickListener(linkClick);
                      }

                      if (TextUtils.isEmpty(descriptionText)) {
                        description.setVisibility(View.GONE);
                      } else {
                        description.setVisibility(View.VISIBLE);
                        description.setText(descriptionText);
                      }

                      // Only the last row hides its divider, and INVISIBLE keeps its space.
                      divider.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
                      // Events are logged only before the first complete pass. hasPendingUpdate is
                      // set after the loop, so later rebuilds do not log again.
                      if (!activity.hasPendingUpdate) {
                        String event = issue.eventName;
                        Bundle eventArgs = new Bundle();
                        eventArgs.putString("type", issue.getType());
                        AppUtils3.logBundleEvent(eventArgs, event);
                      }
                      continue;
                    }
                  }
                }
              }
            }
          }

          MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(childView.getResources().getResourceName(missingId)));
          return;
        }

        activity.hasPendingUpdate = true;
        ((ActivityAction)value).run();
        return;
      }
      // Builds a PageWindow of weekly streak counts from the entries; an empty list yields the
      // default PageWindow.
      case 20: {
        List statsList = (List)data;
        PageWindow windowInfo;
        if (!statsList.isEmpty()) {
          StreakStats stats = (StreakStats)value;
          LocalDate currentStatsDate = stats.date;
          LocalDate firstEntryDate = ((WeightEntry)MiscUtils2.getFromEnd(1, statsList)).getDate();
          // The walk runs from the week of the stats date back to the week of the earlier of that
          // date and the entry returned by MiscUtils2.getFromEnd(1, ...).
          LocalDate streakStartDate = Objects2.earliestDate(new LocalDate[]{currentStatsDate, firstEntryDate});

          // Group the entry dates by week, walking back from the current week
          ArrayList weekGroups = new ArrayList();
          Week currentWeek = Week.from(currentStatsDate);
          Week oldestWeek = Week.from(streakStartDate);

          Set weekDates = new HashSet();
          int entryIndex = 0;

          // Advances through the entries only while they fall in the current week, stepping one
          // week back otherwise and closing a set at each step; sets drop duplicate dates. For
          // example, two entries on one day in week W and one in W-2 give sets of sizes 1, 0, 1.
          // Once the entries run out, the current set is added and the loop ends.
          while(!currentWeek.isBefore(oldestWeek)) {
            if (entryIndex >= statsList.size()) {
              weekGroups.add(weekDates);
              break;
            }

            LocalDate entryDate = ((WeightEntry)statsList.get(entryIndex)).getDate();
            if (currentWeek.isWithin(entryDate)) {
              weekDates.add(entryDate);
              ++entryIndex;
              continue;
            }

            currentWeek = currentWeek.minusWeeks(1);
            weekGroups.add(weekDates);
            weekDates = new HashSet();
          }

          // Oldest week first; an empty current week does not break the running streak
          int longestStreakInPage = 0;
          int currentStreakInPage = 0;

          // Counts from the oldest set forward, adding distinct dates. An empty week records the
          // run and resets it, except at index 0, the current week. For sizes 1, 0, 1 from current
          // to oldest this gives 1, then records 1 and resets, then 1, so current is 1 and longest
          // is 1.
          for (int weekIndex = weekGroups.size() - 1; weekIndex >= 0; --weekIndex) {
            int weekEntryCount = ((Set)weekGroups.get(weekIndex)).size();
            if (weekEntryCount > 0) {
              currentStreakInPage += weekEntryCount;
            } else {
              if (currentStreakInPage > longestStreakInPage) {
                longestStreakInPage = currentStreakInPage;
              }

              if (weekIndex != 0) {
                currentStreakInPage = 0;
              }
            }
          }

          // The final run may be the longest, because it is only compared here.
          int longest = Math.max(longestStreakInPage, currentStreakInPage);
          windowInfo = new PageWindow(currentStreakInPage, longest, weekGroups);
        } else {
          windowInfo = new PageWindow();
        }

        StreakCallback callback = (StreakCallback)owner;
        callback.onCalculated(windowInfo);
        return;
      }
      // Handles every other kind. Receiving the WeightEntryHolder.INSTANCE object itself changes
      // nothing; any other holder records the start date from value and pushes a start weight
      // picker.
      default: {
        WeightEntryHolder entryHolder = (WeightEntryHolder)data;
        WeightGoalSetupActivity activity = (WeightGoalSetupActivity)owner;
        if (WeightEntryHolder.INSTANCE != entryHolder) {
          activity.startDate = (LocalDate)value;
          DialogTexts dataSource = new DialogTexts(activity.getString(R.string.start_weight), activity.getString(R.string.save), true);
          MeasureUnit unit = activity.goalState.unit;
          // The picker starts at the holder's entry weight, or at 70.0 when the holder has no
          // entry, in the goal's unit.
          float baseWeight = entryHolder.entry == null ? 70.0F : entryHolder.entry.getWeight();
          TaggedHolder holder = new TaggedHolder(3, dataSource, new WeightPickerValue(unit, null, null, baseWeight));
          activity.startDateFlow.push(holder);
          activity.startDateFlow.flush();
        }
        return;
      }
    }
  }
}
