package unnamed;

import android.content.Context;

import com.bradevan.view.custom.NoTouchRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a screen's popups (the what's-new card, achievement dialogs, the goal-achieved screen)
 * over its toast list, one at a time and only while the screen is visible.
 */
public final class WhatsNewPresenter {
    public final ComponentHost componentHost;
    public final Context context;
    public final NoTouchRecyclerView container;
    public final String screenName;
    /** Popups waiting to be shown; cleared when the screen goes away. */
    public final ArrayList<Object> adapter = new ArrayList<>();
    /** Dialogs currently open, dismissed together by {@link #dismiss}. */
    public final List<Object> openDialogs = new ArrayList<>();
    public final MutableObservableValue selectedItem = new MutableObservableValue();
    public final Runnable dismiss = this::dismissAll;
    public Factory onShow;
    public Factory onHide;
    public Factory onDismiss;
    public Factory onAction;
    public Factory factory;
    public ComponentHost host;
    public Object listener;
    public Object controller;
    public ScreenObserver observer;
    public String displayOptions;
    public boolean resumed;
    public boolean visible;
    public boolean isVisible;
    public boolean attached;

    public WhatsNewPresenter(ComponentHost componentHost, NoTouchRecyclerView container, String screenName) {
        this.componentHost = componentHost;
        this.context = componentHost;
        this.container = container;
        this.screenName = screenName;
        this.host = componentHost;
    }

    /** Binds the presenter to its host; the action factory defaults to the show callback. */
    public void attach() {
        attached = true;
        if (factory == null) {
            factory = onAction;
        }
    }

    public void start() {
        isVisible = resumed || visible;
        showNext();
    }

    public void resume() {
        resumed = true;
        start();
    }

    public void pause() {
        resumed = false;
        visible = false;
        isVisible = false;
    }

    /**
     * Queues a popup (null means none) and tells the callback whether it could be shown now.
     */
    public void show(Object banner, ResultCallback4 callback) {
        if (banner == null) {
            callback.onResult(Boolean.FALSE);
            return;
        }
        adapter.add(banner);
        boolean shown = isVisible;
        if (shown) {
            showNext();
        }
        callback.onResult(shown);
    }

    private void showNext() {
        if (!isVisible || adapter.isEmpty() || !openDialogs.isEmpty()) {
            return;
        }
        openDialogs.add(adapter.remove(0));
        if (onShow != null) {
            onShow.run();
        }
    }

    private void dismissAll() {
        openDialogs.clear();
        adapter.clear();
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
