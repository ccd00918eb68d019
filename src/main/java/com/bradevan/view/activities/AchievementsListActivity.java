/*
 * Lists achievements in a RecyclerView and keeps the list current while the screen is visible.
 * createBinding requires a header and a recycler view. onCreate sets a vertical
 * LinearLayoutManager and a MultiTypeAdapter with an empty list, runs a first Achievement query on
 * the serial database executor and schedules an achievement check 5000 ms later. Each onResume and
 * each refreshData call runs loadAchievements, which wraps the same query in a chain of repository
 * and database handlers ending in a MultiRoleHandler bound to this activity. The repository is
 * observed only between onResume and onPause, and lastUpdated is kept across recreation through
 * the saved-state bundle.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradevan.R;
import com.bradevan.data.entities.Achievement;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

import java.time.LocalDateTime;
import java.util.ArrayList;

import unnamed.AchievementCheckTask;
import unnamed.AchievementChecker;
import unnamed.AchievementDatabase;
import unnamed.AchievementDatabaseImpl;
import unnamed.AchievementListener;
import unnamed.AchievementsInitHandler;
import unnamed.AchievementsInitLoader;
import unnamed.AchievementsLoadHandler;
import unnamed.AchievementsQueryHandler;
import unnamed.AchievementsRepository;
import unnamed.AchievementsRepositoryImpl;
import unnamed.AchievementsRequestHandler;
import unnamed.AchievementsResultHandler;
import unnamed.AnalyticsScreen;
import unnamed.ComponentHost;
import unnamed.DatabaseManager;
import unnamed.AchievementListBinding;
import unnamed.DataAccessor;
import unnamed.DataSourceHandle;
import unnamed.DatabaseExecutor;
import unnamed.ListScreenBinding;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiRoleHandler;
import unnamed.MultiRoleSingleton;
import unnamed.MultiTypeAdapter;
import unnamed.WeightEntryFilter;
import unnamed.QueryRequest;
import unnamed.ViewFinder;
import unnamed.ViewBinding;

public class AchievementsListActivity extends ComponentHost implements AnalyticsScreen {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Fetched in onCreate. It is cast to MainThreadObservable for observer calls and to
     * AchievementsRepositoryImpl in loadAchievements, so the instance must be both.
     */
    public AchievementsRepository achievementsRepository;

    @Override
    public final String getScreenName() {
        return "AchievementsListActivity";
    }

    /**
     * The same adapter that is attached to the recycler view in onCreate.
     */
    public MultiTypeAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Saved by onSaveInstanceState and written back by restoreState under the key PARAM_1. It can
     * be null, and Bundle accepts a null serializable.
     */
    public LocalDateTime lastUpdated;

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_achievement_list, null, false);
        // bind views, reporting the first missing one
        int missingId = R.id.header;
        // missingId is moved forward before each lookup, so the failure message names the first
        // view not found.
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, R.id.header);
        if (header != null) {
            missingId = R.id.recycler_view;
            RecyclerScreenView recyclerView = (RecyclerScreenView) ViewFinder.findChildViewById(root, R.id.recycler_view);
            if (recyclerView != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one.
                return new AchievementListBinding((LinearLayout) root, header, recyclerView);
            }
        }
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen();

        achievementsRepository = (AchievementsRepository) Modules.getInstance(AchievementsRepository.class);

        // setup
        ((AchievementListBinding) binding).header.setBackClickListener(new AchievementListener(this));
        // Vertical and not reversed. It is kept in a field next to the adapter.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((AchievementListBinding) binding).recyclerView.setLayoutManager(layoutManager);
        AchievementListener listener = new AchievementListener(this);
        // The adapter's fields are assigned before it is attached. It therefore has an inflater, a
        // filter in obj2 and a non-null, empty list from the first layout pass.
        MultiTypeAdapter achievementsAdapter = new MultiTypeAdapter(0);
        achievementsAdapter.inflater = LayoutInflater.from(this);
        achievementsAdapter.obj2 = new WeightEntryFilter(this);
        achievementsAdapter.data = new ArrayList<>();
        adapter = achievementsAdapter;
        ((AchievementListBinding) binding).recyclerView.setAdapter(achievementsAdapter);

        // load achievements
        AchievementDatabaseImpl database = (AchievementDatabaseImpl) Modules.getInstance(AchievementDatabase.class);
        // The handler chain is built from the inside out: the init handler is wrapped by the init
        // loader, and the loader is wrapped by the query handler. That outer handler is the
        // callback for the Achievement query.
        AchievementsInitHandler initHandler = new AchievementsInitHandler(database);
        AchievementsInitLoader initLoader = new AchievementsInitLoader(database, initHandler);
        Modules.getInstance(DatabaseManager.class);
        AchievementsQueryHandler queryHandler = new AchievementsQueryHandler(database, initLoader);
        DataAccessor entityDatabase = (DataAccessor) DataSourceHandle.instance();
        // The query goes through the serial executor, so it runs in order with other work queued
        // there, and queryHandler receives the result.
        DatabaseExecutor.runOnSerialExecutorWithCallback(new QueryRequest(entityDatabase, Achievement.class), queryHandler);

        ((AchievementCheckTask) Modules.getInstance(AchievementChecker.class)).scheduleCheck(5000L);
    }

    /**
     * Runs the same Achievement query as onCreate, but the callback chain ends in MultiRoleHandler
     * role 4 for this activity. The chain is wrapped by AchievementsResultHandler and
     * AchievementsRequestHandler on the repository, then AchievementsLoadHandler and
     * AchievementsQueryHandler on the database. A fresh chain is built on every call.
     */
    public final void loadAchievements() {
        MultiRoleHandler callback = new MultiRoleHandler(4, this);
        AchievementsRepositoryImpl repository = (AchievementsRepositoryImpl) achievementsRepository;
        AchievementsResultHandler resultHandler = new AchievementsResultHandler(repository, callback);
        AchievementDatabaseImpl database = (AchievementDatabaseImpl) Modules.getInstance(AchievementDatabase.class);
        AchievementsRequestHandler requestHandler = new AchievementsRequestHandler(repository, resultHandler);
        AchievementsLoadHandler loadHandler = new AchievementsLoadHandler(database, requestHandler);
        Modules.getInstance(DatabaseManager.class);
        AchievementsQueryHandler queryHandler = new AchievementsQueryHandler(database, loadHandler);
        DataAccessor entityDatabase = (DataAccessor) DataSourceHandle.instance();
        DatabaseExecutor.runOnSerialExecutorWithCallback(new QueryRequest(entityDatabase, Achievement.class), queryHandler);
    }

    @Override
    public final void onPause() {
        // remove listener
        ((MainThreadObservable) achievementsRepository).removeObserver(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on every resume, because changes made while paused are not observed.
        loadAchievements();

        // listen changes in achievements
        ((MainThreadObservable) achievementsRepository).addObserver(this);
    }

    @Override
    public final void refreshData() {
        // Goes through the same load path as onResume.
        loadAchievements();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in restoreState.
        outState.putSerializable("PARAM_1", lastUpdated);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // getSerializable returns null when the key is absent, and lastUpdated then stays null.
        lastUpdated = (LocalDateTime) savedInstanceState.getSerializable("PARAM_1");
    }
}
