/*
 * Help screen for reminder problems, with a back header and an FAQ entry shown with a notebook
 * emoji. onCreate sets up a main-thread handler, attaches the back and FAQ click handlers, and
 * logs a visit event that carries the source. Each resume registers a new callback with the issues
 * provider, and each pause clears every message pending on the handler. The source value survives
 * recreation through the "SOURCE" instance-state key.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.InsetAwareLinearLayout;

import unnamed.ActivityAction;
import unnamed.Analytics;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.IssuesProvider;
import unnamed.IssuesScreenBinding;
import unnamed.IssuesSource;
import unnamed.ViewBinding;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.ResultCallback4;
import unnamed.TextFormatter;
import unnamed.Tokenizer;
import unnamed.ViewFinder;

public class RemindersIssuesActivity extends ComponentHost {
    public static final int INITIAL_STATE;
    public IssuesProvider issuesProvider;
    /**
     * Bound to the main looper, and all of its queued work is dropped in onPause.
     */
    public Handler handler;
    public boolean hasPendingUpdate;
    /**
     * May be null; Bundle.putString stores null as it is, both in the analytics bundle and in the
     * saved state.
     */
    public String source;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final String getScreenName() {
        return "RemindersIssuesActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        final View rootView = this.getLayoutInflater().inflate(com.bradevan.R.layout.activity_reminders_issues, null, false);
        // viewId always holds the id being looked up, so the error message names the first missing
        // view.
        int viewId = com.bradevan.R.id.container;
        final LinearLayout container = (LinearLayout) ViewFinder.findChildView(rootView, com.bradevan.R.id.container);
        if (container != null) {
            viewId = com.bradevan.R.id.header;

            final HeaderView header = (HeaderView) ViewFinder.findChildView(rootView, com.bradevan.R.id.header);
            if (header != null) {
                viewId = com.bradevan.R.id.layout_faq;

                final InsetAwareLinearLayout layoutFaq = (InsetAwareLinearLayout) ViewFinder.findChildView(rootView, com.bradevan.R.id.layout_faq);
                if (layoutFaq != null) {
                    viewId = com.bradevan.R.id.text_faq;

                    final TextView textFaq = (TextView) ViewFinder.findChildView(rootView, com.bradevan.R.id.text_faq);
                    if (textFaq != null) {
                        viewId = com.bradevan.R.id.text_faq_emoji;

                        final TextView textFaqEmoji = (TextView) ViewFinder.findChildView(rootView, com.bradevan.R.id.text_faq_emoji);
                        if (textFaqEmoji != null) {
                            return new IssuesScreenBinding((RelativeLayout) rootView, container, header, layoutFaq, textFaq, textFaqEmoji);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the missing view's resource.
        ModeSwitcher.throwNullPointer(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
        );
        return null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler(Looper.getMainLooper());
        this.hasPendingUpdate = false;
        ((IssuesScreenBinding) this.binding).header.setBackClickListener(new Tokenizer(3, this));
        this.issuesProvider = (IssuesProvider) Modules.getInstance(IssuesProvider.class);
        ((IssuesScreenBinding) this.binding).textFaqEmoji.setText(TextFormatter.processEmojiText(Emoji.NOTEBOOK.toString()));
        ((IssuesScreenBinding) this.binding).textFaq.setTextColor(this.getColor(Color.getAccent().colorRes));
        // The FAQ text and the layout around it share one dispatcher, so tapping either one does
        // the same thing.
        final ClickDispatcher dispatcher = new ClickDispatcher(25, this);
        ((IssuesScreenBinding) this.binding).textFaq.setOnClickListener(dispatcher);
        ((IssuesScreenBinding) this.binding).layoutFaq.setOnClickListener(dispatcher);
        final Bundle bundle = new Bundle();
        bundle.putString("source", this.source);
        // Logged on every onCreate, including each recreation of the screen.
        Analytics.logBundleEvent(bundle, "reminder_issues_screen_visited");
    }

    @Override
    public final void onPause() {
        // Passing null removes every callback and message queued on this handler, not just one
        // token.
        this.handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ActivityAction action = new ActivityAction(6, this);
        final IssuesProvider issuesProvider = this.issuesProvider;
        // A new callback wrapping action 6 is registered on every resume.
        final ResultCallback4 callback = new ResultCallback4(19, this, action);
        ((IssuesSource) issuesProvider).register(callback);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "SOURCE", the key restoreState reads; the analytics event uses the
        // lowercase "source" key instead.
        outState.putString("SOURCE", this.source);
    }

    @Override
    public final void restoreState(final Bundle savedInstanceState) {
        this.source = savedInstanceState.getString("SOURCE");
    }
}
