/*
 * Multipurpose holder whose kind decides what its single value field contains. Each interface
 * method casts value to the one type it needs, so a method works only on an instance built for
 * that role and throws ClassCastException on any other. The int-only constructor builds the value
 * itself for some kinds, such as a timed cache, a main-looper handler, a deque or a composite
 * protobuf message-info source. The other constructors take the value from the caller or leave it
 * null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.ChallengeRemindersSettingsActivity;
import com.bradevan.view.activities.ChallengesActivity;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class Holder3 implements ResultConsumer, MenuPresenterCallback, ItemSelectionCallback, ViewFactory, AssetFetcherProvider, ContentInfoWrapper, StateSaver, ChallengeDetailActions, ToggleListener, ChallengeResultListener, ThumbnailCursorQuery, Subscriber, FontLoadListener, JsonRequest, ValueObserver {
    /**
     * Built in the static block with kind 1 and a null value, so none of the value-reading methods
     * have an object to work on.
     */
    public static final Holder3 DEFAULT_HOLDER;
    /**
     * Used by the int constructor's default branch when the reflective factory lookup throws. The
     * static block assigns it before any Holder3 is created there.
     */
    public static final BasicMessageInfoSource FALLBACK_HOLDER;
    /**
     * Created lazily by getInstance under the class lock; it has kind 0 and a null value.
     */
    public static Holder3 instance;
    /**
     * Single "_data" column requested by queryThumbnail.
     */
    public static final String[] DATA_PROJECTION;
    public static final StateSnapshot EMPTY_STATE;
    /**
     * Fixed at construction. Apart from the int constructor's switch, only toString reads it here.
     */
    public final int kind;
    /**
     * Role-specific payload. No method in this class reassigns it after construction, so its type
     * is settled by the constructor used.
     */
    public Object value;

    /**
     * Fixes kind at 22 and keeps the request context whose reporter sendRequest later uses.
     */
    public Holder3(final RequestContext value, final String s) {
        this.kind = 22;
        this.value = value;
    }

    /**
     * Sets only the kind and leaves value null, the form used by getInstance and DEFAULT_HOLDER.
     */
    public Holder3(final int kind, final boolean b) {
        this.kind = kind;
    }

    public Holder3(final int kind, final Object o) {
        this.kind = kind;
        this.value = o;
    }

    /**
     * Kind 21 marks a ContentInfo wrapper, which toString and the clip, flags and source getters
     * depend on; a null argument is rejected before it is stored.
     */
    public Holder3(final ContentInfo contentInfo) {
        this.kind = 21;
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    /**
     * Kinds 20, 26, 4, 24, 13, 14 and 10 each get their own value object. Any other kind falls
     * through to the default branch, which assembles a composite message-info source.
     */
    public Holder3(final int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 20: {
                final TimeSource source = TimeSource.DEFAULT;
                this.value = new TimedCache(source);
                return;
            }
            case 26: {
                this.value = DateDialogs.createHandler(Looper.getMainLooper());
                return;
            }
            case 4: {
                this.value = new NodeProviderAdapter(this);
                return;
            }
            case 24: {
                this.value = PurchaseStates.of(InitialState.INSTANCE);
                return;
            }
            case 13: {
                // Empty deque that recycle later fills as a pool of cleared entries.
                this.value = new ArrayDeque(0);
                return;
            }
            case 14: {
                this.value = new Holder(18);
                return;
            }
            case 10: {
                this.value = new AtomicReference(null);
                return;
            }
            default: {
                final MessageSchemas schemas = MessageSchemas.INSTANCE;
                MessageInfoSource info1;
                try {
                    // The factory is looked up reflectively, and any exception, including a
                    // missing class or method, is caught. Construction therefore still finishes,
                    // using FALLBACK_HOLDER instead.
                    info1 = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) new Class[0]).invoke(null, new Object[0]);
                } catch (Exception ex) {
                    info1 = Holder3.FALLBACK_HOLDER;
                }
                // The basic source is placed first and the reflective or fallback source second in
                // the composite's array.
                final MessageInfoSource[] sources = {BasicMessageInfoSource.INSTANCE, info1};
                final CompositeMessageInfoSource composite = new CompositeMessageInfoSource();
                composite.sources = sources;
                final Charset charset = EncodingDefaults.CHARSET;
                this.value = composite;
                return;
            }
        }
    }

    /**
     * Synchronized, so concurrent first calls end up sharing a single instance instead of each
     * creating one.
     */
    public static synchronized Holder3 getInstance() {
        Holder3 instance;
        if ((instance = Holder3.instance) == null) {
            instance = new Holder3(0, false);
            Holder3.instance = instance;
        }
        return instance;
    }

    public LoadState getState() {
        // Requires value to be the MutableStateHolder that updateState swaps with compare-and-set.
        return (LoadState) ((MutableStateHolder) this.value).getValue();
    }

    /**
     * Resolves a color in three steps. It returns the progress card listener's own color if that
     * is specified. Otherwise it uses the ripple config's color from the composition locals when
     * present and specified. As a last resort it returns the content-color local's value.
     */
    public long getTimeoutNanos() {
        final ProgressCardView progressCardView = (ProgressCardView) this.value;
        final long color = ((ColorHolder) progressCardView.listener.value).color;
        // 16 marks an unspecified value
        if (16L != color) {
            return color;
        }
        final RippleConfig rippleConfig = (RippleConfig) PurchaseHistoryOptions.readCompositionLocal(progressCardView, RippleLocals.LOCAL);
        // A missing ripple config skips directly to the content-color fallback.
        if (rippleConfig != null) {
            final long configColor = rippleConfig.color;
            if (16L != configColor) {
                return configColor;
            }
        }
        return ((BackgroundState) PurchaseHistoryOptions.readCompositionLocal(progressCardView, ContentColorLocals.LOCAL)).value;
    }

    /**
     * Reports every action as unhandled.
     */
    public boolean performAction(final int n, final int n2, final Bundle bundle) {
        return false;
    }

    /**
     * Ignores every event.
     */
    public void onEvent(final int n, final NodeInfo nodeInfo, final String s, final Bundle bundle) {
    }

    @Override
    public void updateReminderViews(final boolean b) {
        final ChallengeRemindersSettingsActivity challengeRemindersSettingsActivity = (ChallengeRemindersSettingsActivity) this.value;
        final int requestCode = ChallengeRemindersSettingsActivity.REQUEST_CODE;
        final ViewBindingRoot binding = challengeRemindersSettingsActivity.binding;
        if (b) {
            ((ActivityChallengeRemindersSettingsBinding) binding).reminderTimeSetting.setDescription(
                    TimeFormats.formatTime(challengeRemindersSettingsActivity, challengeRemindersSettingsActivity.challenge.getReminderTime()));
            ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).stopRemindersSetting.setChecked(
                    challengeRemindersSettingsActivity.challenge.isShouldStopRemindersWhenAccomplished());
            ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).reminderTimeSetting.setVisibility(0);
            ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).stopRemindersSetting.setVisibility(0);
            ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).remindersDisabledView.setVisibility(8);
            ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).reminderSettingsHint.setVisibility(0);
            return;
        }
        ((ActivityChallengeRemindersSettingsBinding) binding).reminderTimeSetting.setVisibility(8);
        ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).stopRemindersSetting.setVisibility(8);
        ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).remindersDisabledView.setVisibility(0);
        ((ActivityChallengeRemindersSettingsBinding) challengeRemindersSettingsActivity.binding).reminderSettingsHint.setVisibility(8);
    }

    @Override
    public void onVisibilityChanged(boolean b) {
        final ChallengeRemindersSettingsActivity challengeRemindersSettingsActivity = (ChallengeRemindersSettingsActivity) this.value;
        // Saves a copy of the challenge with the new reminder flag through updateChallenge before
        // logging the change.
        challengeRemindersSettingsActivity.updateChallenge(challengeRemindersSettingsActivity.challenge.withReminderEnabled(b));
        final Bundle bundle = new Bundle();
        // The analytics event carries a single parameter, "enabled" or "disabled", matching the
        // new flag.
        bundle.putString("param_1", b ? "enabled" : "disabled");
        Analytics2.logBundleEvent(bundle, "challenge_reminders_enabled");
    }

    /**
     * Clears buffer and header so a pooled entry holds no earlier data. Synchronized because
     * ArrayDeque is not thread-safe.
     */
    public synchronized void recycle(final BufferEntry entry) {
        entry.buffer = null;
        entry.header = null;
        ((ArrayDeque) this.value).offer(entry);
    }

    /**
     * Lock-free state transition: it computes the successor of the current state and writes it
     * only if the holder still holds that state.
     */
    public void updateState(final LoadState state) {
        final MutableStateHolder holder = (MutableStateHolder) this.value;
        Object current;
        Object next;
        // When compareAndSet fails because another writer changed the value after getValue, the
        // loop starts again from a fresh read.
        do {
            current = holder.getValue();
            final LoadState currentState = (LoadState) current;
            next = currentState;
            // A pending or initial state always accepts the incoming state.
            if (next instanceof PendingState || Objects2.equal(next, InitialState.INSTANCE)) {
                next = state;
            } else if (next instanceof ActiveState) {
                // only a newer state replaces an active one
                if (state.version > currentState.version) {
                    // For an active state with version 3, an incoming version 5 replaces it, while
                    // another version 3 leaves the active state in place.
                    next = state;
                }
            } else if (!(next instanceof FinishedState)) {
                WhenErrors.noBranchMatched();
                return;
            }
            // Null values reach compareAndSet as the shared NULL sentinel.
            final NullSymbol nullMarker = Sentinels.NULL;
            if (current == null) {
                current = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!holder.compareAndSet(current, next));
    }

    @Override
    public void onFontLoaded(final Typeface typeface) {
        final TypefaceHolder typefaceHolder = (TypefaceHolder) this.value;
        if (typefaceHolder.applyTypeface(typeface)) {
            typefaceHolder.invalidate(false);
        }
    }

    @Override
    public void onCloseMenu(final MenuModel menu, final boolean allMenusClosing) {
        ((CompatDelegate) this.value).closeActionMenu(menu);
    }

    @Override
    public boolean isSelectable(final MenuModel menu) {
        final Window.Callback callback = ((CompatDelegate) this.value).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onChanged(final Object o) {
        final LifecycleOwnerValue owner = (LifecycleOwnerValue) o;
        final BaseDialogFragment fragment = (BaseDialogFragment) this.value;
        if (owner != null && fragment.showsDialog) {
            final View view = fragment.requireView();
            if (view.getParent() != null) {
                Logger2.failIllegalState("DialogFragment can not be attached to a container view");
                return;
            }
            if (fragment.dialog != null) {
                if (FragmentLog.isLoggable(3)) {
                    fragment.dialog.toString();
                }
                fragment.dialog.setContentView(view);
            }
        }
    }

    public NodeInfo findFocus(final int n) {
        return null;
    }

    public NodeInfo createNodeInfo(final int n) {
        return null;
    }

    @Override
    public void onMenuModeChange(final MenuModel menu) {
        final Holder menuCallback = ((ActionMenuView) this.value).R;
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menu);
        }
    }

    @Override
    public void onResult(final Object o) {
        ((ResultSink) this.value).accept(o);
    }

    /**
     * This and the next three getters need a kind 21 instance, whose value is the ContentInfo
     * given to the matching constructor.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public String toString() {
        switch (this.kind) {

            case 21:
                return "ContentInfoCompat{" + this.value + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ImageModelLoader create(final ActiveResourceMap qm) {
        return new AssetModelLoader(0, (AssetManager) this.value, this);
    }

    @Override
    public ResourceFetcher createFetcher(final AssetManager assetManager, final String s) {
        return new AssetDataFetcher(assetManager, s, 0);
    }

    @Override
    public Cursor queryThumbnail(final Uri uri) {
        final String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.value)
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, Holder3.DATA_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public void onResponse(final RequestCall call, final CallResponse response) {
        ((DeferredResult) this.value).complete(response);
    }

    @Override
    public void onFailure(final RequestCall call, final Throwable t) {
        ((DeferredResult) this.value).completeExceptionally(t);
    }

    @Override
    public boolean onMenuItemSelected(final MenuModel menu, final MenuItem menuItem) {
        final MenuItemClickListener listener = ((ActionMenuView) this.value).W;
        if (listener != null) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) ((Toolbar) ((ToolbarHolder) listener).target).g0.providers) {
                if (entry.provider.handleSelection(menuItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void reloadChallenge() {
        final ChallengeDetailActivity challengeDetailActivity = (ChallengeDetailActivity) this.value;
        final ChallengeEvents eventBus = challengeDetailActivity.eventBus;
        final LocalDate date = challengeDetailActivity.date;
        final long challengeId = challengeDetailActivity.challengeId;
        final ChallengeEventBus challengeEventBus = (ChallengeEventBus) eventBus;
        ((ChallengeRepositoryImpl) challengeEventBus.repository()).loadChallenge(challengeId, new ChallengeLoadCallback(challengeEventBus, date, challengeDetailActivity, CallbackMode.DEFAULT));
    }

    @Override
    public void showHowItWorks() {
        final ChallengeDetailActivity challengeDetailActivity = (ChallengeDetailActivity) this.value;
        final InputFieldConfig baseDialogBuilder = DateDialogs.createBaseDialogBuilder(challengeDetailActivity);
        baseDialogBuilder.setCustomView(R.layout.dialog_how_does_it_work, true);
        baseDialogBuilder.setPositiveText(R.string.close);
        final InputFieldHolder dialog = new InputFieldHolder(baseDialogBuilder);
        final View customView = dialog.config.customView;
        if (customView != null) {
            // id always names the view being checked, so the thrown error reports the resource
            // name of the first missing one.
            int id = R.id.text_how_does_it_work;
            if ((TextView) ViewLookup.findChildViewById(customView, R.id.text_how_does_it_work) == null) {
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(customView.getResources().getResourceName(id)));
                return;
            }
            id = R.id.text_point_1;
            final TextView pointOne = (TextView) ViewLookup.findChildViewById(customView, R.id.text_point_1);
            if (pointOne == null) {
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(customView.getResources().getResourceName(id)));
                return;
            }
            id = R.id.text_point_2;
            final TextView pointTwo = (TextView) ViewLookup.findChildViewById(customView, R.id.text_point_2);
            if (pointTwo == null) {
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(customView.getResources().getResourceName(id)));
                return;
            }
            id = R.id.text_point_3;
            final TextView pointThree = (TextView) ViewLookup.findChildViewById(customView, R.id.text_point_3);
            if (pointThree == null) {
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(customView.getResources().getResourceName(id)));
                return;
            }
            final LinearLayout layout = (LinearLayout) customView;
            TextStyler.bindPointOne(pointOne);
            TextStyler.bindPointTwo(pointTwo);
            TextStyler.bindPointThree(pointThree);
        }
        // Also runs when the dialog has no custom view, in which case nothing is styled.
        dialog.show();
    }

    @Override
    public void finishWithResult(final boolean b, final long n) {
        final Intent intent = new Intent();
        intent.putExtra("CHALLENGE_ID", n);
        final ChallengesActivity challengesActivity = (ChallengesActivity) this.value;
        challengesActivity.setResult((int) (b ? 125 : 111), intent);
        challengesActivity.finish();
    }

    @Override
    public void saveState(final Bundle bundle, final String s) {
        final ContentResolverHolder contentResolverHolder = (ContentResolverHolder) this.value;
        if ("weight_entry".equals(s)) {
            // The -1 default means a missing ACTION_ID fails the positive-id check just as zero or
            // a negative id does.
            final int actionId = bundle.getInt("ACTION_ID", -1);
            if (actionId <= 0) {
                Strings.reportUnexpected("Id is not defined. Should not happen!");
                return;
            }
            // The serializable extra takes priority, and the parcelable one is read only when no
            // serializable extra exists. A ClassCastException from either is recorded, and then
            // the entry is dropped.
            if (bundle.containsKey("ITEM_SERIALIZABLE")) {
                try {
                    contentResolverHolder.onWeightEntryAction(actionId, WeightEntry.class.cast(bundle.getSerializable("ITEM_SERIALIZABLE")));
                    return;
                }
                catch (ClassCastException ex) {
                    Analytics2.recordException(ex);
                }
            }
            else if (bundle.containsKey("ITEM_PARCELABLE")) {
                try {
                    contentResolverHolder.onWeightEntryAction(actionId, WeightEntry.class.cast(ParcelableUnwrapper.unwrap(bundle.getParcelable("ITEM_PARCELABLE"))));
                    return;
                }
                catch (ClassCastException ex2) {
                    Analytics2.recordException(ex2);
                }
            }
            // With neither extra present, or after a recorded cast failure, the method returns
            // without any action.
            return;
        }
        Strings.reportUnexpected("Request key does not match. Suspicious!");
    }

    @Override
    public PendingResult sendRequest(final Object o) {
        final ReportInput input = (ReportInput) o;
        final CrashReporter crashReporter = ((RequestContext) this.value).reporter;
        if (input == null) {
            return FieldMath.completedFuture(null);
        }
        final ReporterState state = CrashReporter.DEFAULT_STATE;
        return FieldMath.allOf(Arrays.asList(new PendingResult[]{crashReporter.prepare(), crashReporter.cache.update(null, (ReportOptions) crashReporter.config.options)}));
    }

    static {
        // Assigned first so the fallback exists before any Holder3 is built in this block.
        FALLBACK_HOLDER = new BasicMessageInfoSource(1);
        DEFAULT_HOLDER = new Holder3(1, false);
        DATA_PROJECTION = new String[]{"_data"};
        EMPTY_STATE = new StateSnapshot(0, false, false, 0, 0);
    }
}
