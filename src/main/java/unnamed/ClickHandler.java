/*
 * One click listener class serves many screens. The int kind chosen at construction picks a branch
 * in onClick, and the two bound objects are cast to what that branch needs: usually an owner such
 * as a view holder, presenter, activity or fragment, plus the clicked item. Each branch sends the
 * click onward, by starting a lookup, dispatching a result, opening a screen, changing a
 * selection, saving a preference or queueing a save, and many then hide the soft keyboard. A kind
 * paired with objects of other types fails with ClassCastException at the cast, and any kind
 * without its own case, 9 included, runs the default goal branch.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji2.emojipicker.EmojiView;

import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.AchievementsListActivity;
import com.bradevan.view.activities.DisplayedWeightActivity;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.SelectColorActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.entities.MainTab;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction: 0 to 8 and 10 to 21 each have a case, and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The meaning and runtime type of first and second depend entirely on kind. Each branch casts
     * them without checking.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The kind selects which click action runs on the two bound objects.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // The clicked row's type is looked up and turned into a displayed row for the
            // achievements list activity, which receives it through a QueueCallback of tag 0.
            case 0: {
                AchievementBinder binder = (AchievementBinder) first;
                AchievementItem item = (AchievementItem) second;
                MultiActionHandler2 handler = (MultiActionHandler2) binder.handler;
                AchievementType type = item.type;
                AchievementsListActivity activity = ((WeightEntryFilter) handler.target).activity;
                int defaultFlags = AchievementsListActivity.DEFAULT_FLAGS;
                AchievementsRepository repository = activity.achievementsRepository;
                QueueCallback queueCallback = new QueueCallback(0, activity);
                ((AchievementsRepositoryImpl) repository).getClass();
                AchievementDatabase database = (AchievementDatabase) (AchievementStore) Modules.getInstance(AchievementStore.class);
                // These getClass calls only force a NullPointerException if the fetched instance
                // is null. Their results are discarded.
                database.getClass();
                DatabaseProvider provider = (DatabaseProvider) Modules.getInstance(DatabaseProvider.class);
                // AchievementCallback receives the looked-up Achievement. When that is null it
                // substitutes a locked one, builds the row for this type and passes the row to
                // queueCallback.
                AchievementCallback callback = new AchievementCallback(database, type, queueCallback);
                provider.getClass();
                // The achievement of the type is looked up the way CompositeTask tag 5 does it.
                final DatabaseManager manager = (DatabaseManager) PurchasesServiceHolder.getInstance();
                // BackgroundTasks.run takes the loadRelated call as a Callable and hands its
                // result to callback.
                BackgroundTasks.run((java.util.concurrent.Callable<Object>) new CompositeTask(5, manager, type)::loadRelated, callback);
                break;
            }
            case 1: {
                BottomSheetListFragment fragment = (BottomSheetListFragment) first;
                ResultPayload payload = (ResultPayload) second;
                // The payload's code and value are forwarded unchanged as the fragment's result.
                fragment.dispatchResult(payload.code, payload.value);
                break;
            }
            case 2: {
                ItemPresenter presenter = (ItemPresenter) first;
                PhotoItem2 item = (PhotoItem2) second;
                PhotoItem2 delegate = (PhotoItem2) presenter.delegate;
                Photo photo = (Photo) item.photo;
                EntryActivity activity = (EntryActivity) ((ActivityHolder) delegate.holder).activity;
                // The photo opens full screen with the entry's new date, and the string is passed
                // along as the event name.
                Navigation.openPhotoFullScreen(activity, photo, activity.entryData.getNewDate(), "photo_full_screen_clicked");
                break;
            }
            case 3: {
                BackupViewHolder holder = (BackupViewHolder) first;
                BackupEntry entry = (BackupEntry) second;
                RestoreBackupActivity activity = holder.activity;
                activity.getClass();
                // The restore dialog shows the backup's creation time, entry count and size. A
                // TaggedHolder of tag 28 carries the activity and entry for the dialog's action,
                // and the dialog is stored on the activity before it is shown.
                activity.progressDialog = AppUtils.showRestoreBackupDialog(
                    activity,
                    DateTimeFormatUtils.toLocalDateTime2(entry.createdTime),
                    entry.metadata.entryCount,
                    entry.size,
                    new TaggedHolder(28, activity, entry, false)
                );
                activity.progressDialog.show();
                break;
            }
            case 4: {
                TabSelector tabSelector = (TabSelector) first;
                MainTab tab = (MainTab) second;
                // The tab is selected together with a RunnableDispatcher of tag 8 that holds the
                // same tab.
                tabSelector.selectTab(tab, new RunnableDispatcher(8, tab));
                UiUtils.hideKeyboard(view);
                break;
            }
            case 5: {
                MapperHolder holder = (MapperHolder) first;
                MapperPayload payload = (MapperPayload) second;
                MultiActionHandler2 handler = holder.handler;
                int index = payload.index;
                ((Mapper) ((ReminderSettingsView) ((ReminderSettingsPresenter) ((ReminderSettingsScreen) handler.target).parent.presenter).view).adapter.mapper).select(index);
                break;
            }
            case 6: {
                SmallSuggestionViewHolder suggestionHolder = (SmallSuggestionViewHolder) first;
                ChallengeItem suggestion = (ChallengeItem) second;
                suggestionHolder.actionHandler.onSuggestionClicked(suggestion);
                UiUtils.hideKeyboard(view);
                break;
            }
            case 7: {
                CompletedChallengeViewHolder rowHolder = (CompletedChallengeViewHolder) first;
                CompletedChallenge row = (CompletedChallenge) second;
                // The clicked row's on-screen position is measured relative to the recycler view
                // and passed along with the challenge id.
                int[] location = ViewUtils.getLocationInGroup((View) rowHolder.binding.root, rowHolder.recyclerView);
                // When the listener's second object is a RequestContext, it receives
                // onChallengesLoaded, and otherwise the listener's own onRowClicked runs.
                if (rowHolder.clickListener.second instanceof RequestContext) {
                    ((RequestContext) rowHolder.clickListener.second).onChallengesLoaded(row.challenge.getId(), location);
                } else {
                    rowHolder.clickListener.onRowClicked(row.challenge.getId(), location);
                }
                break;
            }
            case 8: {
                EmojiPickerPopup popup = (EmojiPickerPopup) first;
                AppCompatImageView imageView = (AppCompatImageView) second;
                // The XOR flips pagesBuilt before the pages are rebuilt. Every container child
                // after index 0 is then removed, for example 4 views when getRowCount returns 5,
                // before the layout refreshes and the switch is announced.
                popup.pagesBuilt ^= true;
                popup.buildPages();
                popup.container.removeViews(1, popup.getRowCount() - 1);
                popup.refreshLayout();
                imageView.announceForAccessibility(popup.context.getString(R.string.emoji_bidirectional_switcher_clicked_desc));
                break;
            }
            case 10: {
                EntryViewHolder historyHolder = (EntryViewHolder) first;
                WeightListItem listItem = (WeightListItem) second;
                // The clicked entry's sheet of actions opens (edit, add photo, delete...).
                historyHolder.presenter.showEntryActions(listItem.entry);
                UiUtils.hideKeyboard(view);
                break;
            }
            case 11:
                ((BottomSheetListFragment2) first).dispatchResult(-1, ((PickerItem) second).value);
                break;
            // The chosen onboarding color is stored in three places: on the fragment's flags
            // object, in the defaultPrimaryColor preference and, after newToken, in the theme
            // manager through applyColor with force false. The color list is then rebound.
            case 12: {
                ColorItemHolder holder = (ColorItemHolder) first;
                TaggedDelegate delegate = (TaggedDelegate) second;
                Color color = (Color) delegate.target;
                OnboardingColorFragment fragment = (OnboardingColorFragment) holder.presenter.fragment;
                ((FeatureFlags) fragment.serviceHandle).selectedColor = color;
                MainThreadDispatcher dispatcher = (ThemeManager) (ThemeProvider) Modules.getInstance(ThemeProvider.class);
                dispatcher.getClass();
                AppPreferences.put(AppPreferences.defaultPrimaryColor, color.value);
                dispatcher.newToken();
                boolean force = false;
                ((ThemeManager) (ThemeProvider) Modules.getInstance(ThemeProvider.class)).applyColor(color, force);
                fragment.bindColorItems();
                Bundle bundle = new Bundle();
                // The logged value is the enum constant's name in lower case, so a constant named
                // BLUE logs "blue".
                String target = color.name().toLowerCase(Locale.ROOT);
                bundle.putString("value", target);
                AppUtils3.logBundleEvent(bundle, "onboarding_color_changed");
                UiUtils.hideKeyboard(view);
                break;
            }
            case 13: {
                ItemPresenter presenter = (ItemPresenter) first;
                DetailItem item = (DetailItem) second;
                ((PurchaseListener) presenter.delegate).onPurchase(item.purchase);
                UiUtils.hideKeyboard(view);
                break;
            }
            case 14: {
                ItemPresenter presenter = (ItemPresenter) first;
                PurchaseOption option = (PurchaseOption) second;
                PurchaseResultForwarder forwarder = (PurchaseResultForwarder) presenter.delegate;
                PURCHASE purchase = (PURCHASE) option.purchase;
                forwarder.onPurchase(purchase);
                break;
            }
            case 15: {
                ItemPresenter presenter = (ItemPresenter) first;
                DetailItem item = (DetailItem) second;
                PurchaseForwarder forwarder = (PurchaseForwarder) presenter.delegate;
                PURCHASE purchase = item.purchase;
                // Unlike kind 13, this passes the purchase to the forwarder's inner delegate
                // through onPurchased.
                forwarder.delegate.onPurchased(purchase);
                break;
            }
            case 16: {
                ItemPresenter presenter = (ItemPresenter) first;
                RemoteConfigStore store = (RemoteConfigStore) second;
                TrialOnboardingStep step = (TrialOnboardingStep) presenter.delegate;
                PURCHASE purchase = (PURCHASE) store.owner;
                PurchaseOnboardingWizardActivity activity = step.activity;
                int defaultStep = PurchaseOnboardingWizardActivity.DEFAULT_STEP;
                BillingManager billing = (BillingManager) activity.billingClient;
                // The selected purchase is stored on the billing manager before onSelectionChanged
                // runs, so the notification can read the new selection.
                billing.selectedPurchase = purchase;
                billing.onSelectionChanged();
                break;
            }
            case 17: {
                SelectColorActivity activity = (SelectColorActivity) first;
                Color color = (Color) second;
                int defaultIndex = SelectColorActivity.DEFAULT_VALUE;
                activity.selectColor(color);
                UiUtils.hideKeyboard(view);
                break;
            }
            case 18: {
                SelectorView selectorView = (SelectorView) first;
                Selectable selectable = (Selectable) second;
                int[] selectedState = SelectorView.ITEM_IDS;
                Selectable current = selectable;

                // Nothing changes when the clicked item equals the current selection. Otherwise
                // the selection is stored, the item views are updated and a listener is notified
                // if one is set.
                if (!current.equals(selectorView.selectedObject)) {
                    selectorView.selectedObject = current;
                    selectorView.updateSelectionViews();
                    SelectionListener listener = selectorView.selectionListener;

                    if (listener != null) {
                        listener.onSelectionChanged(current);
                    }
                }
                UiUtils.hideKeyboard(view);
                break;
            }
            case 19: {
                SuggestionHolder suggestionHolder = (SuggestionHolder) first;
                ItemDescriptor descriptor = (ItemDescriptor) second;
                Tokenizer tokenizer = suggestionHolder.callback;
                // With no callback set, the click is ignored.
                if (tokenizer != null) {
                    ((SuggestionListener) tokenizer.target).onSuggestionClicked(descriptor);
                }
                break;
            }
            case 20: {
                BannerViewHolder bannerHolder = (BannerViewHolder) first;
                PremiumCard card = (PremiumCard) second;
                HomeCardActions actions = (HomeCardActions) bannerHolder.payload;
                com.android.billingclient.api.ProductDetails offer = card.offer;
                WeightFragment fragment = (WeightFragment) actions.owner;
                ((TrendsDataProvider) fragment.weightComponent).getClass();
                ((PurchaseOrigin) Modules.getInstance(PurchaseTracker.class)).source = "try_premium_card";
                new PremiumRestoreListener(fragment.requireActivity(), null).requestRestore(CommonUtils.buildBillingFlowParams(offer, null));
                AppUtils3.logSimpleEvent("try_premium_card_button_clicked");
                break;
            }
            case 21: {
                BannerViewHolder bannerHolder = (BannerViewHolder) first;
                HomeCircleItem circleItem = (HomeCircleItem) second;
                // The keyboard is hidden first, using the card binding's root view.
                UiUtils.hideKeyboard(((HomeCircleBinding) (ViewBindingRoot) bannerHolder.binding).root);
                HomeCardActions actions = (HomeCardActions) bannerHolder.payload;
                boolean enabled = circleItem.enabled;
                BaseFragment fragment = (WeightFragment) ((ChallengePresenter) actions.owner).secondHolder;
                fragment.getClass();
                // The activity opens with SOURCE set to "home_circle".
                Intent intent = new Intent(fragment.requireHostContext(), DisplayedWeightActivity.class);
                intent.putExtra("SOURCE", "home_circle");
                fragment.startActivity(intent);
                break;
            }
            // The clicked goal's id is wrapped in a GoalUpdate, and a SaveGoalTask carrying that
            // update is queued on the saver's serial task queue rather than run here.
            default: {
                BannerViewHolder bannerHolder = (BannerViewHolder) first;
                GoalItem goalItem = (GoalItem) second;
                GoalCardPayload goalPayload = (GoalCardPayload) bannerHolder.payload;
                String goalId = goalItem.goalId;
                GoalFlowProvider flowProvider = (GoalFlowProvider) goalPayload.fragment.entriesAdapter.appIdentifier;
                GoalSaverService saverService = (GoalSaverService) flowProvider.saver;
                GoalUpdate update = new GoalUpdate(flowProvider, goalId);
                GoalSaver saver = (GoalSaver) saverService;
                TaskQueue queue = saver.getTaskQueue();
                SaveGoalTask task = new SaveGoalTask(saver, update);
                ((SerialTaskQueue) queue).enqueue(task);
                break;
            }
        }
    }
}
