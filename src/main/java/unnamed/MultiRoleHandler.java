/*
 * One class serves many callback interfaces, and the type code fixed at construction plus the
 * untyped target decide its behaviour. Instances route challenge-day taps, handle photo actions on
 * the entry screen, confirm challenge deletion, refresh the achievements list, close menu panels,
 * adjust a canvas, and build loaders, fetchers and subscribers. Most methods ignore type and
 * simply cast target to the class they need, so an instance works only for the role its creator
 * chose; any other target fails with ClassCastException. The methods that switch on type test one
 * code (9, 11, 15, 22 or 24) and send every other code to a default branch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.AchievementsListActivity;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.ChallengeSettingsActivity;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.insets.ActivityInsetsHandler$Mode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

public final class MultiRoleHandler implements Consumer2, SubscriberFactory, FailureListener, ItemSelectionCallback, ViewFactory, AssetFetcherFactory, ConfirmListener, DialogShownListener, Binder2, ValueProvider4, PickerListener, ThrowingSupplier, Provider2, PhotoClickListener, ChallengeCardListener {
    public static volatile MultiRoleHandler instance;
    /**
     * Chooses the branch in the methods that switch; target is cast per method to whatever that
     * role needs.
     */
    public final int type;
    public Object target;

    public static final PaywallWarmerLoader paywallWarmer = new PaywallWarmerLoader();
    public static final ConfigValueProvider factory = new ConfigValueProvider(18);
    public static final LogTracker sharedTracker = new LogTracker();

    public MultiRoleHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // @Override
    public void onTimeChangedWithState(boolean accepted, long forced) {
        // Type 15 reloads the detail screen's calendar, passing the activity's date as both range
        // ends and leaving accepted unused; every other type forwards both values to the list
        // adapter's click listener.
        switch (type) {
            case 15:
                ChallengeDetailActivity activity = (ChallengeDetailActivity) ((ChallengeControlPresenter) target).activity;
                Object eventBus = activity.eventBus;
                LocalDate log = activity.date;
                ((ChallengeCalendarPresenter) eventBus).fetchDateRange(forced, log, log);
                return;
            default:
                ((ChallengeListAdapter) target).clickListener.onTimeChangedWithState(accepted, forced);
                return;
        }
    }

    /** Type 15, the challenge card of the detail screen: a tap on the card or its tick toggles the day shown. */
    @Override
    public void onItemClick(long challengeId) {
        // Delegates so the type switch in onTimeChanged decides between the detail screen and the
        // list adapter.
        onTimeChanged(challengeId);
    }

    @Override
    public void onStateChanged(boolean enabled, com.bradevan.data.entities.challenges.Challenge challenge) {
        // The challenge id becomes the long argument, so this follows the same routing as
        // onTimeChangedWithState.
        onTimeChangedWithState(enabled, challenge.getId());
    }

    @Override
    public void onPhotoDeleteClicked() {
        // The target is an item presenter whose delegate is the photo item; its holder yields the
        // entry activity, and its photo type selects what the confirm action deletes.
        PhotoItem2 photoAsset = (PhotoItem2) ((ItemPresenter) target).delegate;
        EntryActivity photo = (EntryActivity) ((ActivityHolder) photoAsset.holder).activity;
        PhotoType type = (PhotoType) photoAsset.photoType;
        PhotoPickerController controller = photo.photoPicker;
        // getClass() makes a null controller fail here, before the event is logged or a dialog is
        // built.
        controller.getClass();
        AppUtils3.logSimpleEvent("photo_picker_delete_clicked");
        // The confirm action, tag 15 with the controller, type and false, is the dialog's listener
        // and runs only on confirmation.
        TaggedHolder confirmAction = new TaggedHolder(15, controller, type, false);

        Context context = photo;
        InputFieldConfig builder = AppUtils.createBaseDialogBuilder(context);
        builder.setCancelText(R.string.keep);
        builder.setConfirmText(R.string.delete);
        builder.setConfirmColor(context.getColor(R.color.racetrack));
        builder.listener = confirmAction;
        BannerData dialog = AppUtils.buildCustomDialog(builder, context, context.getString(R.string.delete_photo_question), null, R.color.dialog_red, 2131231494);
        // The dialog is stored on the controller before it is shown, so the controller holds the
        // open dialog.
        controller.dialog = dialog;
        dialog.show();
    }

    @Override
    public void onPhotoEditClicked() {
        // The photo is not on this device: the picker opens again for its type.
        PhotoItem2 photoItem = (PhotoItem2) ((ItemPresenter) target).delegate;
        EntryActivity activity = (EntryActivity) ((ActivityHolder) photoItem.holder).activity;
        ((EntryPresenter) activity.entryPresenter).getClass();
        activity.photoPicker.select((PhotoType) photoItem.photoType);
    }

    public void checkPaywallReady() {
        if (((LazyValue) target).getValue() == null) {
            return;
        }
        DynamicSetting.throwClassCast();
    }

    @Override
    public void onConfirm() {
        // Removes the activity as an observer of the entry service first, then asks the service to
        // delete the current challenge by id; the outcome goes to a kind-0 DeleteResultCallback
        // holding this handler.
        ChallengeSettingsActivity activity = (ChallengeSettingsActivity) target;
        ((MainThreadObservable) activity.entryService).removeObserver(activity);
        EntryService eventBus = activity.entryService;
        long challengeId = activity.challenge.getId();
        DeleteResultCallback callback = new DeleteResultCallback(0, this);
        ((ChallengeDetailHost) eventBus).delete(challengeId, callback);
    }

    /** Two values delivered together are the loaded achievements and their snapshot time. */
    @Override
    public void accept(Object first, Object second) {
        onAchievementsLoaded(first, second);
    }

    @Override
    public void onDialogShown(BannerData bannerData) {
        // With no custom view nothing is reported; otherwise the text of the bound emoji label
        // goes to the settings callback.
        View adView = bannerData.customView;
        if (adView != null) {
            PaceStartBinding binding = PaceStartBinding.bind(adView);
            String selectedUnit = ((TextView) binding.emojiLabel).getText().toString();
            ((ChallengeSettingsCallback) target).onResult(selectedUnit);
        }
    }

    // @Override
    public void onAchievementsLoaded(Object target, Object duration) {
        List achievements = (List) target;
        LocalDateTime snapshotDate = (LocalDateTime) duration;
        AchievementsListActivity activity = (AchievementsListActivity) this.target;
        MultiTypeAdapter adapter = activity.adapter;

        adapter.getClass();
        // The old items are copied before the new list replaces them, so the diff compares
        // previous against new and dispatches per-item updates to the adapter.
        ArrayList disposable = new ArrayList((List) adapter.data);
        adapter.data = achievements;
        ListDiffCallback callback = new ListDiffCallback(0);
        callback.newItems = achievements;
        callback.oldItems = disposable;
        AchievementClientBase.computeDiff(callback).dispatchUpdatesTo(adapter);

        LocalDateTime lastUpdated = activity.lastUpdated;
        // Scrolls to the top on the first load or when the snapshot time equals the stored one; a
        // different time keeps the position. The time is stored either way for the next call.
        if (lastUpdated == null || lastUpdated.equals(snapshotDate)) {
            activity.layoutManager.scrollToPosition(0);
        }
        activity.lastUpdated = snapshotDate;
    }

    // @Override
    public void onError(Exception e) {
        // Type 11 logs a cancelled Drive sign-in and calls signIn(false); every other type fails
        // the pending continuation with the exception.
        switch (type) {
            case 11:
                AppUtils3.logSimpleEvent("backup_drive_error_sign_in_cancelled");
                ((BaseSignInActivity) target).signIn(false);
                return;
            default:
                AppUtils.failIfPending((CancellableContinuation) target, e);
                return;
        }
    }

    @Override
    public void onSelectionChanged(MenuItemData data, boolean isSelected) {
        CompatDelegate delegate = (CompatDelegate) target;
        MenuItemData rootMenu = data.getRootMenu();
        int i = 0;
        boolean isSubMenu = rootMenu != data;
        // A sub-menu closes through the panel of its root menu
        if (isSubMenu) {
            data = rootMenu;
        }
        PanelState[] panels = delegate.panels;
        int count = panels != null ? panels.length : 0;
        PanelState panel;
        // Linear search for the panel whose menu is data; it ends with null when the array is
        // null, empty or has no match.
        while (true) {
            if (i >= count) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.menu == data) {
                break;
            }
            i++;
        }
        if (panel != null) {
            // A sub-menu reports its root panel closed with the root menu, then closes it with
            // true; a root menu closes with isSelected as the flag.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, isSelected);
        }
    }

    @Override
    public void onPhotoFullScreenClicked(PhotoRef photoAsset) {
        EntryActivity activity = (EntryActivity) ((ActivityHolder) ((PhotoItem2) ((ItemPresenter) target).delegate).holder).activity;
        // Opens the full-screen photo with the entry's new date and the label
        // photo_full_screen_clicked.
        Navigation.openPhotoFullScreen(activity, photoAsset, activity.entryData.getNewDate(), "photo_full_screen_clicked");
    }

    // @Override
    public Object supplyCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The checked exceptions from getCipher pass straight to the caller.
        return ((CipherFactory) target).getCipher(null);
    }

    public void translatePath(float targetSize, float size) {
        ((ActiveResourceMap) target).canvas().translate(targetSize, size);
    }

    public void setBounds(float boundsRight, float boundsBottom, float boundsLeft, float boundsTop) {
        ActiveResourceMap image = (ActiveResourceMap) target;
        Canvas2 canvas = image.canvas();
        // The image size packs width in the high 32 bits and height in the low 32 as float bits;
        // available space is size minus both insets per axis, e.g. width 100 with right 10 and
        // left 20 leaves 70.
        float availableWidth = Float.intBitsToFloat((int) (image.size() >> 32)) - (boundsRight + boundsLeft);
        float availableHeight = Float.intBitsToFloat((int) (image.size() & 0xFFFFFFFFL)) - (boundsBottom + boundsTop);
        long morph = Float.floatToRawIntBits(availableWidth);
        morph = morph << 32;
        morph = morph | (Float.floatToRawIntBits(availableHeight) & 0xFFFFFFFFL);
        // Written as !(x >= 0) so a NaN dimension fails as well as a negative one.
        if (!(Float.intBitsToFloat((int) (morph >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (morph & 0xFFFFFFFFL)) >= 0.0f)) {
            SizeChecks.fail("Width and height must be greater than or equal to zero");
        }
        // The reduced size is stored before the canvas shifts by boundsRight and boundsBottom.
        image.setSize(morph);
        canvas.translate(boundsRight, boundsBottom);
    }

    @Override
    public boolean isSelectable(MenuItemData menuItem) {
        // Only a top-level menu notifies the window callback, with 108, and only when there is an
        // action bar and a callback and the delegate is not destroyed; the result is true in every
        // case.
        CompatDelegate mActionBar = (CompatDelegate) target;
        MenuItemData data = menuItem.getRootMenu();
        boolean isTopMenuItem = menuItem == data;
        if (isTopMenuItem) {
            if (mActionBar.hasActionBar) {
                Window.Callback window = mActionBar.window.getCallback();
                if (window != null && !mActionBar.destroyed) {
                    window.onMenuOpened(108, menuItem);
                }
            }
        }
        return true;
    }

    public boolean removeNode(LayoutNode object) {
        // An unattached node is only logged as an error; the removal still runs and its result is
        // returned.
        if (!object.isAttached()) {
            Logger2.error("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) target).remove(object);
    }

    public void transformPath(float right, float bottom, long left) {
        // Scales about a pivot whose x sits in the high and y in the low 32 float bits of left:
        // translate to the pivot, scale by right and bottom, translate back, so the pivot point
        // stays put.
        Canvas2 canvas = ((ActiveResourceMap) target).canvas();
        canvas.translate(Float.intBitsToFloat((int) (left >> 32)), Float.intBitsToFloat((int) (left & 0xFFFFFFFFL)));
        canvas.scale(right, bottom);
        canvas.translate(-Float.intBitsToFloat((int) (left >> 32)), -Float.intBitsToFloat((int) (left & 0xFFFFFFFFL)));
    }

    // @Override
    public void onTimeChanged(long selectedDate) {
        // Same routing as onTimeChangedWithState, with the selected date as the long argument.
        switch (type) {
            case 15:
                ChallengeDetailActivity activity = (ChallengeDetailActivity) ((ChallengeControlPresenter) this.target).activity;
                Object challenge = activity.eventBus;
                LocalDate initialDate = activity.date;
                ((ChallengeCalendarPresenter) challenge).fetchDateRange(selectedDate, initialDate, initialDate);
                return;
            default:
                ((ChallengeListAdapter) this.target).clickListener.onTimeChanged(selectedDate);
                return;
        }
    }

    public void addNode(LayoutNode node) {
        // An unattached node is only logged; it is still added.
        if (!node.isAttached()) {
            Logger2.error("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) target).add(node);
    }

    // @Override

    @Override
    public ImageModelLoader create(ActiveResourceMap set) {
        // Type 9 builds a kind-0 loader from the target and this handler; other types build a
        // kind-1 loader from the target as a polymorphic adapter.
        switch (type) {
            case 9:
                return new AdapterModelLoader(0, target, this);
            default:
                return new AdapterModelLoader(1, (PolymorphicAdapter) target);
        }
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String fileName) {
        return new AssetDataFetcher(assetManager, fileName, 1);
    }

    @Override
    public Object createSubscriber(SubscriberSink downstream) {
        // The subscriber, wrapped in a kind-19 holder, becomes the downstream sink's disposable
        // before it is returned.
        SinkSubscriber fusion = new SinkSubscriber(downstream);
        downstream.setDisposable(new MultiHolder(19, fusion));
        return fusion;
    }

    // @Override
    public Type getReflectType() {
        return (Type) this.target;
    }

    @Override
    public Object get() {
        Context ctx;
        // Type 22 builds an ActiveResourceMap from the target's context, feature flags 10 and 6,
        // and 25; other types wrap the target's value supplier in a session event publisher.
        switch (type) {
            case 22:
                ContextRef context = (ContextRef) target;
                ctx = (Context) context.value;

                FeatureFlag connection = new FeatureFlag(10);
                FeatureFlag os = new FeatureFlag(6);

                return new ActiveResourceMap(ctx, connection, os, 25);
            default:
                SupplierRef session = (SupplierRef) target;
                ValueSupplier client = (ValueSupplier) session.value;
                return new SessionEventPublisher(client);
        }
    }

    @Override
    public String toString() {
        // Type 24 shows the tree set's contents; other types use Object's default text.
        switch (type) {
            case 24:
                return ((ComparatorTreeSet) target).toString();
            default:
                return super.toString();
        }
    }
}
