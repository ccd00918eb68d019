/*
 * Shows completed challenges in a vertical list that is fetched again each time the screen
 * resumes. onCreate binds the header, list and adapter, and takes the challenge repository from
 * the Modules lookup. onResume builds a request for today's date, and its results pass back
 * through a chain of handlers tied to this activity and the repository. A context menu, when
 * present, is hidden on pause.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.InsetAwareRelativeLayout;
import com.bradevan.view.insets.RecyclerScreenView;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;

import unnamed.AssetDataRepository;
import unnamed.ChallengeDetailHost;
import unnamed.ChallengeListAdapter;
import unnamed.ChallengeRepository;
import unnamed.ChallengeRepositoryImpl;
import unnamed.ChallengeRequest;
import unnamed.ChallengeResultHandler;
import unnamed.ChallengeCallbackWrapper;
import unnamed.ComponentHost;
import unnamed.CompletedChallengesBinding;
import unnamed.ContextMenuHolder;
import unnamed.EntryService;
import unnamed.MultiActionHandler2;
import unnamed.Modules;
import unnamed.PurchasesServiceHolder;
import unnamed.RequestContext;
import unnamed.ResultDispatcher;
import unnamed.MultiRoleSingleton;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class CompletedChallengesActivity extends ComponentHost {

    public ChallengeRepository challengesViewModel;
    /**
     * Not assigned in this class; onPause checks for null before using it.
     */
    public ContextMenuHolder contextMenuHolder;
    public ChallengeListAdapter challengesAdapter;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getScreenName() {
        return "CompletedChallengesActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_completed_challenges, null, false);
        // id follows each lookup, so the failure message names the first missing view; for
        // example, a missing recycler leaves id at R.id.recycler_view.
        int id = R.id.context_menu_container;
        InsetAwareRelativeLayout contextMenuContainer = (InsetAwareRelativeLayout) ViewFinder.findView(view,
                R.id.context_menu_container);
        if (contextMenuContainer != null) {
            id = R.id.header;
            HeaderView headerView = (HeaderView) ViewFinder.findView(view, R.id.header);
            if (headerView != null) {
                id = R.id.recycler_view;
                RecyclerScreenView recyclerView = (RecyclerScreenView) ViewFinder.findView(view, R.id.recycler_view);
                if (recyclerView != null) {
                    return new CompletedChallengesBinding((RelativeLayout) view, contextMenuContainer, headerView, recyclerView);
                }
            }
        }
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeViews();
        // Resolved from Modules. onResume later casts it to ChallengeRepositoryImpl, so the
        // registered instance must be of that type or a ClassCastException is thrown there.
        challengesViewModel = (ChallengeRepository) Modules.getInstance(ChallengeRepository.class);
        ((CompletedChallengesBinding) binding).headerView.setBackClickListener(new MultiActionHandler2(25, this));
        challengesAdapter = new ChallengeListAdapter(this, false, new RequestContext(18, this));
        ((CompletedChallengesBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((CompletedChallengesBinding) binding).recyclerView.setAdapter(challengesAdapter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ContextMenuHolder holder = this.contextMenuHolder;
        if (holder != null) {
            MaterialCardView card = (MaterialCardView) holder.cardView;
            // The menu is hidden only while its card is attached to a parent, so pausing with a
            // created but closed menu does nothing.
            if (card.getParent() != null) {
                this.contextMenuHolder.hideMenu();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ChallengeRepository challenges = this.challengesViewModel;
        // The date is read once per resume and fixed in the request, so a list opened before
        // midnight keeps the old date until the next resume.
        LocalDate today = LocalDate.now();
        ResultDispatcher dispatcher = new ResultDispatcher(7, this);
        ChallengeRepositoryImpl repository = (ChallengeRepositoryImpl) challenges;
        // Calling getClass() on a null reference throws NullPointerException, so this call and the
        // one on detailHost stop the fetch early when a dependency is missing.
        repository.getClass();
        EntryService entryService = (EntryService) Modules.getInstance(EntryService.class);
        ChallengeResultHandler resultHandler = new ChallengeResultHandler(repository, this, dispatcher);
        ChallengeDetailHost detailHost = (ChallengeDetailHost) entryService;
        detailHost.getClass();
        // Results flow back inward: the request holds this wrapper, the wrapper holds the result
        // handler, and the handler holds the repository, this activity and the dispatcher.
        ChallengeCallbackWrapper callbackWrapper = new ChallengeCallbackWrapper(detailHost, resultHandler);
        PurchasesServiceHolder serviceHolder = detailHost.getServiceHolder();
        ChallengeRequest request = new ChallengeRequest(detailHost, today, callbackWrapper);
        ((AssetDataRepository) serviceHolder).fetchById(2, request);
    }
}
