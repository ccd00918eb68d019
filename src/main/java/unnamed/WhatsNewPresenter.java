package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.bradevan.data.entities.Achievement;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.custom.NoTouchRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Shows a screen's popups (the goal-achieved screen, achievement dialogs, the what's-new card and
 * the startup dialogs of WidgetPinPromptAction) over its toast list, one at a time and only while
 * the screen is visible.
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
        this.displayOptions = screenName;
        // The screen-show controller the queue's observer is registered with when a run ends
        // (QueueCallback 16).
        this.controller = new ScreenController() {
        };
    }

    /** Binds the presenter to its host; the action factory defaults to the show callback. */
    public void attach() {
        attached = true;
        if (factory == null) {
            factory = onAction;
        }
    }

    /**
     * While the screen is visible, runs its pop-up queue (DispatchRunnable 26, ResultCallback4 18):
     * the items are tried by priority until one shows: the goal-achieved screen (while
     * IS_GOAL_ACHIEVED_SCREEN_POSSIBLE is set), a newly unlocked achievement in its dialog, this
     * release's what's-new card, then the startup dialogs: missing photos, the backup reminder (main
     * screen only), the automatic backup suggestion and the widget offer.
     */
    public void start() {
        isVisible = resumed || visible;
        if (isVisible) {
            final PhotoItem2 popups = new PhotoItem2(-1);
            final PriorityQueue<QueueItem> queue = new PriorityQueue<>();
            if ((Boolean) AppPreferences.get2(AppPreferences.isGoalAchievedScreenPossible)) {
                queue.add(new QueueItem(7, new WidgetPinPromptAction(this, 5), null));
            }
            queue.add(new QueueItem(6, this::showAchievement, null));
            queue.add(new QueueItem(5, callback -> new CallbackHost(28, this).checkWhatsNew((ResultCallback4) callback), null));
            queue.add(new QueueItem(4, new WidgetPinPromptAction(this, 0), null));
            if (componentHost instanceof MainActivity) {
                queue.add(new QueueItem(3, new WidgetPinPromptAction(this, 1), null));
            }
            queue.add(new QueueItem(2, new WidgetPinPromptAction(this, 2), null));
            queue.add(new QueueItem(1, new WidgetPinPromptAction(this, 4), null));
            popups.queue = queue;
            new DispatchRunnable(26, popups, new QueueCallback(16, this)).run();
        }
        showNext();
    }

    /**
     * The achievement unlocked since the last look (DispatchRunnable 2) is shown in its dialog
     * (ResultCallback4 16, which tells the callback whether it showed); none gives null there.
     * The dialog's Share button emits the item on selectedItem.
     */
    private void showAchievement(ResultCallback2 callback) {
        final ActivityRef owner = new ActivityRef(25, this);
        new DispatchRunnable(2, Modules.getInstance(AchievementChecker.class), new ResultCallback() {
            @Override
            public void onResult(Object result) {
                final Achievement achievement = (Achievement) result;
                // The item as the achievements list builds it: its level, and the count of the next.
                new ResultCallback4(16, owner, callback).onResult(achievement == null ? null
                        : AchievementsRepositoryImpl.buildItems(Collections.singletonMap(achievement.getType(), achievement)).stream()
                                .filter(item -> item.type == achievement.getType()).findFirst().orElse(null));
            }
        }).run();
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
    public void show(Object banner, ResultCallback2 callback) {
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

    /** Shows the next waiting popup once no dialog of this screen is open any more. */
    public void showNext() {
        openDialogs.removeIf(open -> !(open instanceof Dialog) || !((Dialog) open).isShowing());
        if (!isVisible || adapter.isEmpty() || !openDialogs.isEmpty()) {
            return;
        }
        final Object popup = adapter.remove(0);
        openDialogs.add(popup);
        if (popup instanceof Dialog) {
            ((Dialog) popup).show();
        }
        if (onShow != null) {
            onShow.run();
        }
    }

    private void dismissAll() {
        for (Object open : openDialogs) {
            if (open instanceof Dialog) {
                ((Dialog) open).dismiss();
            }
        }
        openDialogs.clear();
        adapter.clear();
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
