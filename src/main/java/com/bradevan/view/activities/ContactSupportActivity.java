/*
 * Shows a contact-support screen whose loading overlay tracks work registered under the
 * GENERATE_ZIP_FILE key. While resumed, the screen adds its own listener to that key's list in the
 * shared registry and removes it on pause. On resume it also shows the overlay whenever an entry
 * for the key exists. Showing is delayed by half a second through a Handler, and hiding cancels
 * any pending show. The primary button and the header back button each get their own click
 * handler.
 */
package com.bradevan.view.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.ComponentHost;
import unnamed.ContactSupportBinding;
import unnamed.Tag;
import unnamed.MultiActionHandler2;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.PurchaseConsumer;
import unnamed.CallbackRegistry;
import unnamed.RunnableDispatcher;
import unnamed.ViewBinding;
import unnamed.TaskCallback3;
import unnamed.ViewFinder;
import unnamed.ZipTags;

public class ContactSupportActivity extends ComponentHost {

    public TaskCallback3 supportListener;
    /**
     * Created in onCreate; setLoadingVisible dereferences it, so a call before onCreate would
     * throw NullPointerException.
     */
    public Handler loadingHandler;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getScreenName() {
        return "ContactSupportActivity";
    }

    public final void setLoadingVisible(boolean visible) {
        Handler handler = loadingHandler;
        if (visible) {
            // Posting after 500 ms means short work never shows the overlay when a hide call
            // cancels the post first.
            handler.postDelayed(new RunnableDispatcher(15, this), 500L);
        } else {
            // A null token removes every pending callback and message on this handler, including
            // an earlier show post.
            handler.removeCallbacksAndMessages(null);
            ((ContactSupportBinding) binding).loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_contact_support, null, false);
        int id = R.id.button_primary;
        // The primary button only has to exist: it is not kept in the binding, and onCreate finds
        // it again with findViewById.
        if ((RectangleButton) ViewFinder.findView(view, R.id.button_primary) != null) {
            id = R.id.header;
            HeaderView headerView = (HeaderView) ViewFinder.findView(view, R.id.header);
            if (headerView != null) {
                id = R.id.loading_layout;
                RelativeLayout loadingLayout = (RelativeLayout) ViewFinder.findView(view, R.id.loading_layout);
                if (loadingLayout != null) {
                    id = R.id.loading_progress;
                    ProgressBar loadingProgress = (ProgressBar) ViewFinder.findView(view, R.id.loading_progress);
                    if (loadingProgress != null) {
                        id = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.findView(view, R.id.scroll_view);
                        if (scrollView != null) {
                            return new ContactSupportBinding((LinearLayout) view, headerView, loadingLayout, loadingProgress, scrollView);
                        }
                    }
                }
            }
        }
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setScrollContainer(((ContactSupportBinding) binding).scrollView);
        initializeViews();

        ((ContactSupportBinding) binding).headerView.setBackClickListener(new MultiActionHandler2(29, this)::closeScreen);
        findViewById(R.id.button_primary).setOnClickListener(new ClickDispatcher2(12, this));

        supportListener = new TaskCallback3(5, this);
        // The no-argument Handler uses the Looper of the thread running onCreate. The mutate()
        // call below gives the progress drawable its own state, so the SRC_IN tint in the current
        // color does not reach other users of that drawable.
        loadingHandler = new Handler();
        ((ContactSupportBinding) binding).loadingProgress.getIndeterminateDrawable().mutate().setColorFilter(
                getColor(Color.getCurrent().colorRes), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onPause() {
        ZipTags zipTags = (ZipTags) Modules.getInstance(ZipTags.class);
        TaskCallback3 supportListener = this.supportListener;
        CallbackRegistry callbackRegistry = (CallbackRegistry) zipTags;
        // Removes the listener that onResume added, so it stays registered only while the screen
        // is resumed.
        callbackRegistry.unregister(supportListener);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ZipTags zipTags = (ZipTags) Modules.getInstance(ZipTags.class);
        TaskCallback3 supportListener = this.supportListener;
        CallbackRegistry callbackRegistry = (CallbackRegistry) zipTags;
        Tag key = ZipTags.GENERATE_ZIP_FILE;
        // Registers the listener for the event only once
        if (supportListener != null) {
            // Nothing is registered when the key has no list, and the contains() check keeps
            // repeated resumes from adding the same listener twice.
            List list = (List) callbackRegistry.listenersByKey.get(key);
            if (list != null && !list.contains(supportListener)) {
                list.add(supportListener);
            }
        }
        // The overlay is requested whenever the registry holds any list for the key, even an empty
        // one, and hidden when it holds none; the registry is fetched again here and read through
        // PurchaseConsumer.
        setLoadingVisible(((PurchaseConsumer) Modules.getInstance(ZipTags.class)).listenersByKey.get(key) != null);
    }
}
