/*
 * Lists all challenges and lets the user open a predefined one or start a custom one. Loading runs
 * as a LoadChallengesTask on the entry service's executor with today's date and the priority-first
 * flag, and the list is delivered through ChallengeListCallback to an IndexedConsumer bound to
 * this screen. It reloads on resume and in refreshData, and listens to the list service only while
 * resumed. When a challenge opened from here returns any result other than cancelled, this screen
 * passes that result on and finishes. The listener callbacks that do not apply to this list only
 * send a report.
 */
package com.bradevan.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

import java.time.LocalDate;
import java.util.Locale;

import unnamed.ActivityChallengesBinding;
import unnamed.AnalyticsScreen;
import unnamed.AppUtils3;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.MultiRoleSingleton;
import unnamed.ChallengeCreationTracker;
import unnamed.ChallengeCreationTrackerImpl;
import unnamed.ChallengeItem;
import unnamed.ChallengeItemListener;
import unnamed.ChallengeListAdapter;
import unnamed.ChallengeListCallback;
import unnamed.ChallengeListService;
import unnamed.ChallengeListServiceImpl;
import unnamed.ChallengeOpener;
import unnamed.ChallengeQueryService;
import unnamed.ChallengeQueryServiceImpl;
import unnamed.EntryService;
import unnamed.EntryServiceImpl;
import unnamed.Logger3;
import unnamed.IndexedCallback;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import unnamed.IndexedConsumer;
import unnamed.ResultLauncher;
import unnamed.LoadChallengesTask;
import unnamed.Modules;
import unnamed.MultiListener;
import unnamed.MainThreadObservable;
import unnamed.TaskExecutor;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

/**
 * Shows all challenges, optionally with the priority challenges first.
 */
public class ChallengesActivity extends ComponentHost
        implements ChallengeItemListener, AnalyticsScreen, MainThreadObservable.Listener
{
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Looked up in onCreate; observed only between onResume and onPause.
     */
    public ChallengeListService challengeListService;

    public ChallengeListAdapter adapter;

    /**
     * Assigned from the bundle in restoreState, default false; passed to each load to order the
     * list.
     */
    public boolean showPriorityChallengesFirst;

    /**
     * Wraps the launcher registered in onCreate, so challenges opened through it report back to
     * this screen.
     */
    public ChallengeOpener challengeOpener;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final String getScreenName()
    {
        return "ChallengesActivity";
    }

    @Override
    public final void onChallengeClicked(ChallengeItem item)
    {
        // Only predefined challenges can be opened from this list; a null one is reported and
        // nothing opens.
        PredefinedChallenge predefinedChallenge = item.challenge.getPredefinedChallenge();
        if (predefinedChallenge != null) {
            challengeOpener.openChallenge(item, "all_challenges");
            // Logs "challenge_suggestion_clicked" with the source and the predefined challenge's
            // enum name in lower case.
            Bundle bundle = new Bundle();
            bundle.putString("source", "all_challenges");
            bundle.putString("name", predefinedChallenge.name().toLowerCase(Locale.ROOT));
            AppUtils3.logBundleEvent(bundle, "challenge_suggestion_clicked");
            return;
        }
        Logger3.report("Predefined challenge is null. Should not happen!");
    }

    @Override
    public final void onSeeAllClicked()
    {
        // This list does not offer this action, so the call is only reported.
        Logger3.report("Should not happened!");
    }

    @Override
    public final void onChallengeDaysClicked(long id, int[] days)
    {
        // Not expected from this list; only reported.
        Logger3.report("Should not happened!");
    }

    @Override
    public final void onCreateCustomChallenge()
    {
        // The custom challenge start is tracked before the name screen is launched through the
        // opener's launcher.
        ChallengeOpener opener = this.challengeOpener;
        ((ChallengeCreationTrackerImpl) (ChallengeCreationTracker) Modules.getInstance(ChallengeCreationTracker.class))
                .onCustomChallengeStarted();
        ((ResultLauncher) opener.launcher)
                .launch(new Intent((Context) opener.context, NewCustomChallengeNameActivity.class));
    }

    @Override
    public final void refreshData()
    {
        // Reloads the whole list rather than patching single items.
        loadChallenges();
    }

    /**
     * Loads the challenges in the background and passes them to the list.
     */
    private void loadChallenges()
    {
        ChallengeListService service = this.challengeListService;
        boolean showPriorityFirst = this.showPriorityChallengesFirst;
        IndexedConsumer consumer = new IndexedConsumer(4, this);
        ChallengeListServiceImpl serviceImpl = (ChallengeListServiceImpl) service;
        ChallengeQueryService queryService = (ChallengeQueryService) Modules.getInstance(ChallengeQueryService.class);
        // Today's date is fixed when the load starts and handed to the task.
        LocalDate today = LocalDate.now();
        ChallengeListCallback callback = new ChallengeListCallback(serviceImpl, consumer);
        ChallengeQueryServiceImpl queryServiceImpl = (ChallengeQueryServiceImpl) queryService;
        EntryService entryService = (EntryService) Modules.getInstance(EntryService.class);
        // The task bundles the query service, the date, the ordering flag and the callback, then
        // runs on the entry service's executor.
        LoadChallengesTask task = new LoadChallengesTask(queryServiceImpl, today, showPriorityFirst, callback);
        ((TaskExecutor) ((EntryServiceImpl) entryService).getExecutor()).execute(1, task);
    }

    @Override
    public final void onEmptyStateClicked()
    {
        // Not expected from this list; only reported.
        Logger3.report("Should not happened!");
    }

    @Override
    public final void onChallengeSelected(long id)
    {
        // Not expected from this list; only reported.
        Logger3.report("Should not happened!");
    }

    @Override
    public final void onChallengeChecked(boolean checked, long id)
    {
        // Not expected from this list; only reported.
        Logger3.report("Should not happened!");
    }

    @Override
    public final ViewBinding inflateBinding()
    {
        View view = getLayoutInflater().inflate(com.bradevan.R.layout.activity_challenges, null, false);
        // id tracks the view being looked up, so a failure names the missing one.
        int id = com.bradevan.R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, com.bradevan.R.id.header);
        if (header != null) {
            id = com.bradevan.R.id.recycler_view;
            RecyclerScreenView recyclerView = (RecyclerScreenView) ViewFinder.findChildViewById(view,
                    com.bradevan.R.id.recycler_view);
            if (recyclerView != null) {
                return new ActivityChallengesBinding((RelativeLayout) view, header, recyclerView);
            }
        }
        // Reached only when the header or the recycler view was not found.
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initContentView();

        challengeListService = (ChallengeListService) Modules.getInstance(ChallengeListService.class);
        // A challenge started from here hands its result (e.g. 111 with the new id) back to the caller.
        challengeOpener = new ChallengeOpener(this, this, registerForResult((ActivityResultCallback<ActivityResult>) result -> {
            // A cancelled return keeps this screen open; any other code is forwarded with its data
            // and the screen closes.
            if (result.getResultCode() != RESULT_CANCELED) {
                setResult(result.getResultCode(), result.getData());
                finish();
            }
        }, new ResultContract(0)));
        ActivityChallengesBinding views = (ActivityChallengesBinding) binding;
        // The back button is wired through a MultiListener with index 19.
        views.header.setBackClickListener(new MultiListener(19, this));
        // The adapter is created here and attached to the recycler view below; items arrive later
        // from loadChallenges.
        adapter = new ChallengeListAdapter(this, false, this);
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        views.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onPause()
    {
        ((MainThreadObservable) challengeListService).removeListener(this);
        // Listening stops before pausing and starts again after the reload in onResume.
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Loads on every resume, so the list is current after returning from an opened challenge.
        loadChallenges();
        ((MainThreadObservable) this.challengeListService).addListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Saved under the same key that restoreState reads.
        bundle.putBoolean("SHOW_PRIORITY_CHALLENGES_FIRST", showPriorityChallengesFirst);
    }

    @Override
    public final void restoreState(Bundle bundle)
    {
        // A missing key gives false, showing challenges in normal order.
        showPriorityChallengesFirst = bundle.getBoolean("SHOW_PRIORITY_CHALLENGES_FIRST", false);
    }
}
