/*
 * Shows pace options in a recycler list under a header with a back action. Each resume sends a
 * service request through the shared request queue, whose result goes to a dispatcher bound to
 * this activity. The screen observes the pace presenter only between onResume and onPause.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

import unnamed.ActionListener;
import unnamed.AnalyticsScreen;
import unnamed.ComponentHost;
import unnamed.DefaultServicesList;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.PacePresenter;
import unnamed.RecyclerScreenBinding;
import unnamed.RequestExecutor;
import unnamed.RequestQueue;
import unnamed.ResultDispatcher;
import unnamed.ServiceListProvider;
import unnamed.ServiceRequest;
import unnamed.SwitchDispatcher;
import unnamed.ToolbarController;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class PaceByWeeksActivity extends ComponentHost implements AnalyticsScreen {
    public static final int DEFAULT_VALUE = 0;

    public PacePresenter presenter;
    public ToolbarController itemTouchHelper;

    @Override
    public final String getScreenName() {
        return "PaceByWeeksActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        // missingId follows the view being looked up, so the error names the first missing view:
        // header, then recycler_view.
        View view = getLayoutInflater().inflate(R.layout.activity_pace_by_weeks, null, false);
        int missingId = R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findView(view, R.id.header);
        if (header != null) {
            missingId = R.id.recycler_view;
            RecyclerScreenView recyclerView = (RecyclerScreenView) ViewFinder.findView(view, R.id.recycler_view);
            if (recyclerView != null) {
                return new RecyclerScreenBinding((LinearLayout) view, header, recyclerView);
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before binding is used on the next lines.
        initBinding();
        presenter = (PacePresenter) Modules.getInstance(PacePresenter.class);
        ((RecyclerScreenBinding) binding).recyclerHeader.setBackClickListener(new ActionListener(12, this));
        // Attached to the list so the controller, built around the dispatcher, works on its items.
        itemTouchHelper = new ToolbarController(new SwitchDispatcher(9));
        itemTouchHelper.attach(((RecyclerScreenBinding) binding).recyclerView);
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) presenter).removeObserver(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Options are requested again on each resume, so returning to the screen refreshes the
        // list.
        loadPaceOptions();
        ((MainThreadObservable) presenter).addObserver(this);
    }

    public final void loadPaceOptions() {
        // The result of the request is delivered through this dispatcher, which holds a reference
        // to the activity.
        ResultDispatcher delegate = new ResultDispatcher(17, this);
        DefaultServicesList services = (DefaultServicesList) Modules.getInstance(ServiceListProvider.class);
        RequestQueue requestQueue = (RequestQueue) Modules.getInstance(RequestQueue.class);
        ServiceRequest request = new ServiceRequest(services, this, -1, delegate);
        ((RequestExecutor) requestQueue).enqueue(request);
    }
}
