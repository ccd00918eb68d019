/*
 * Drives several RecyclerView lists from one class. mode is fixed in the constructor, and in
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder it selects which field
 * holds the rows and which layout, holder and bind routine apply. Creating a row inflates it,
 * builds its binding and holder, and gives the holder a per-list object taken from obj2, or from
 * data in mode 3. Binding later reads the item at the position and fills those views. Mode 3 swaps
 * the roles of the two fields, keeping its rows in obj2 and its callbacks in data.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.ScaleBarPartialLineView;
import com.bradevan.view.entities.AchievementState;
import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// One adapter class shared by several lists; "mode" selects which list it serves.
public final class MultiTypeAdapter extends BaseRecyclerAdapter {
    /**
     * The constructor leaves this null; attachRows sets it, and every creation branch inflates
     * through it, so other callers must assign it before rows are laid out.
     */
    public LayoutInflater inflater;

    /**
     * Shows mode-3 rows (filled later through obj2) one under another in the recycler view; the
     * listener gets the rows' clicks.
     */
    public static MultiTypeAdapter attachRows(RecyclerView recyclerView, Object listener) {
        final MultiTypeAdapter adapter = new MultiTypeAdapter(3);
        adapter.inflater = LayoutInflater.from(recyclerView.getContext());
        adapter.data = listener;
        // The list starts empty, so getItemCount returns 0 until rows are added to obj2.
        adapter.obj2 = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        return adapter;
    }
    /**
     * What this holds depends on mode: 0 a list of AchievementItem, 1 a list of BackupEntry, 2 a
     * list of MonthCount, 3 the PickerPanelCallbacks of the "Show all" row, any other value a list
     * of PhotoItem.
     */
    public Object data;
    /**
     * A per-mode companion read when holders are created: in mode 0 a WeightEntryFilter, in mode 1
     * the RestoreBackupActivity, in mode 2 the Color whose accent marks highlighted months, in
     * mode 3 the ArrayList of rows, and otherwise the ActionListener for photo rows.
     */
    public Object obj2;

    /**
     * It never changes after construction, and any value outside 0 to 3 takes the photo-item
     * branch in every switch.
     */
    public final int mode;

    public MultiTypeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Modes 0, 1 and 2 and the default count the list in data, while mode 3 counts obj2,
        // because in that mode data holds callbacks rather than rows.
        switch (mode) {
            case 0:
                return ((List) data).size();
            case 1:
                return ((List) data).size();
            case 2:
                return ((List) data).size();
            case 3:
                return ((ArrayList) obj2).size();
            default:
                return ((List) data).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // Every mode-0 position reports view type 1; an entry that is not an achievement
                // is only logged and does not get a separate type.
                if (!(((List) data).get(position) instanceof AchievementItem)) {
                    Logger3.log("Non-existing view type!");
                }

                return 1;

            case 3:
                // The type comes from the row's class through viewTypeOf, the same mapping
                // mode1Case3 uses when binding, so created and bound holders agree.
                return viewTypeOf(((ArrayList) obj2).get(position));
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 1:
                // Mode 1 uses the position as the item id, and other modes defer to the base
                // class.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    /**
     * Maps a mode-3 row to its view type: a StatsItem gets 0 (stats card), a HeaderItem2 gets 1
     * (pace start row) and a NameKey gets 2 (text action row); any other object is logged and gets
     * 0.
     */
    public static int viewTypeOf(Object item) {
        if (item instanceof StatsItem) {
            return 0;
        } else if (item instanceof HeaderItem2) {
            return 1;
        } else if (item instanceof NameKey) {
            return 2;
        } else {
            Logger3.log("Non-existing view type!");
            return 0;
        }
    }

    @Override
    public final RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch must build the holder type that the bind branch for the same mode casts to;
        // for example, mode 2 builds the MonthCountViewHolder that mode1Case2 expects.
        switch (mode) {
            case 0:
                return mode0Case0(parent, viewType);
            case 1:
                return mode0Case1(parent);
            case 2:
                return mode0Case2(parent);
            case 3:
                return mode0Case3(parent, viewType);
            default:
                return mode0Case4(parent);
        }
    }

    /**
     * Builds a photo comparison picker row. It looks up the date and weight texts, wraps them in a
     * RowBinding, stores the listener from obj2 on the holder, and links the holder through an
     * ActionListener and a ListItemBinder to a ClickDispatcher on the row's root.
     */
    private RecyclerItemHolder mode0Case4(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.layout_photo_comparison_picker_item, parent, false);

        // id tracks the lookup in progress, so when a view is missing, the failure message names
        // that resource; the other creation branches follow the same pattern.
        int id = R.id.text_date;
        TextView textDate = ViewFinder.findChildViewById(itemView, R.id.text_date);
        if (textDate != null) {
            id = R.id.text_weight;
            TextView textWeight = ViewFinder.findChildViewById(itemView, R.id.text_weight);
            if (textWeight != null) {
                LinearLayout itemView2 = (LinearLayout) itemView;
                RowBinding rowBinding = new RowBinding(itemView2, textDate, textWeight);
                ActionListener listener = (ActionListener) obj2;
                WeightEntryViewHolder viewHolder = new WeightEntryViewHolder(itemView2);
                viewHolder.listener = listener;
                ActionListener componentManager = new ActionListener(15, viewHolder);
                ListItemBinder chartPresenter = new ListItemBinder(2, false);
                chartPresenter.componentManager = componentManager;
                viewHolder.chartPresenter = chartPresenter;
                chartPresenter.binding = rowBinding;
                ClickDispatcher clickDispatcher = new ClickDispatcher(10, chartPresenter);
                rowBinding.root.setOnClickListener(clickDispatcher);
                // Both texts start hidden, and mode1Case4 makes them visible as it fills them.
                textDate.setVisibility(View.INVISIBLE);
                textWeight.setVisibility(View.INVISIBLE);
                return viewHolder;
            }
        }

        // This point is reached when either lookup returned null.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Builds mode-3 rows: type 0 is a stats card, 1 a pace start row and 2 a text action row. Any
     * other type is logged and still gets a stats card, so a holder is always returned.
     */
    private RecyclerItemHolder mode0Case3(ViewGroup parent, int viewType) {
        StatsItemBinding binding;
        StatsViewHolder viewHolder;
        switch (viewType) {
            case 0:

                binding = StatsItemBinding.inflate(inflater, parent);
                viewHolder = new StatsViewHolder((MaterialCardView) binding.root);
                viewHolder.binding = binding;
                return viewHolder;
            case 1:
                View itemView = inflater.inflate(R.layout.list_item_pace_by_weeks_start, parent, false);
                int id = R.id.text_date;
                TextView textDate = ViewFinder.findChildViewById(itemView, R.id.text_date);
                if (textDate != null) {
                    id = R.id.text_start;
                    TextView textStart = ViewFinder.findChildViewById(itemView, R.id.text_start);
                    if (textStart != null) {
                        id = R.id.text_weight;
                        TextView textWeigth = ViewFinder.findChildViewById(itemView, R.id.text_weight);
                        if (textWeigth != null) {
                            FrameLayout itemView2 = (FrameLayout) itemView;
                            PaceStartBinding binding2 = new PaceStartBinding(itemView2, textDate, textStart, textWeigth);
                            PaceStartViewHolder viewHolder2 = new PaceStartViewHolder(itemView2);
                            viewHolder2.binding = binding2;
                            // The start label is the same on every row, so it is set once here:
                            // the start string, a non-breaking space and the rocket emoji, run
                            // through emoji processing. Binding only fills the date and weight
                            // texts.
                            textStart.setText(CommonUtils2.processEmojiText(itemView2.getContext().getString(R.string.start) + '\u00A0' + Emoji.ROCKET));
                            return viewHolder2;
                        }
                    }
                }

                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                return null;
            case 2:
                TextItemBinding binding3 = TextItemBinding.inflate(inflater, parent);
                ActionViewHolder viewHolder3 = new ActionViewHolder(binding3.root);
                // In mode 3, data holds the PickerPanelCallbacks, so each action-row holder takes
                // them from there rather than from obj2.
                viewHolder3.listener = (PickerPanelCallbacks) data;
                viewHolder3.binding = binding3;
                // The text uses the accent of the default Color as it is when the row is created.
                binding3.text.setTextColor(binding3.root.getContext().getColor(Color.getDefault().accent));
                return viewHolder3;
            default:
                binding = StatsItemBinding.inflate(inflater, parent);
                viewHolder = new StatsViewHolder((MaterialCardView) binding.root);
                viewHolder.binding = binding;
                Logger3.log("Unknown type detected. Should not happen!");
                return viewHolder;
        }
    }

    /**
     * Builds month count rows. The box, month and number views go into a DependencyHolder, and the
     * holder keeps the Color from obj2 and the row's context, both needed when binding picks
     * highlight colours.
     */
    private RecyclerItemHolder mode0Case2(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.list_item_count_per_month, parent, false);
        int id = R.id.box;
        LinearLayout box = ViewFinder.findChildViewById(itemView, R.id.box);
        if (box != null) {
            id = R.id.month;
            TextView month = ViewFinder.findChildViewById(itemView, R.id.month);
            if (month != null) {
                id = R.id.number;
                TextView number = ViewFinder.findChildViewById(itemView, R.id.number);
                if (number != null) {
                    FrameLayout itemView2 = (FrameLayout) itemView;
                    DependencyHolder binding = new DependencyHolder(itemView2, box, month, number);
                    MonthCountViewHolder viewHolder2 = new MonthCountViewHolder(itemView2);
                    viewHolder2.binding = binding;
                    viewHolder2.color = (Color) obj2;
                    viewHolder2.context = itemView2.getContext();
                    return viewHolder2;
                }
            }
        }

        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Builds backup rows. It looks up three texts, bundles them in a BackupItemBinding and gives
     * the holder the RestoreBackupActivity from obj2; mode1Case1 fills the view found as
     * text_app_version with the backup's creation time.
     */
    private RecyclerItemHolder mode0Case1(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.list_item_backup, parent, false);
        int id = R.id.text_app_version;
        TextView textBackupVersion = ViewFinder.findChildViewById(itemView, R.id.text_app_version);
        if (textBackupVersion != null) {
            id = R.id.text_backup_description;
            TextView textBackupDescription = ViewFinder.findChildViewById(itemView, R.id.text_backup_description);
            if (textBackupDescription != null) {
                id = R.id.text_backup_name;
                TextView textBackupName = ViewFinder.findChildViewById(itemView, R.id.text_backup_name);
                if (textBackupName != null) {
                    LinearLayout itemView2 = (LinearLayout) itemView;
                    BackupItemBinding binding = new BackupItemBinding(itemView2, textBackupVersion, textBackupDescription, textBackupName);
                    RestoreBackupActivity listener = (RestoreBackupActivity) obj2;
                    BackupViewHolder viewHolder = new BackupViewHolder(itemView2);
                    viewHolder.activity = listener;
                    viewHolder.binding = binding;
                    return viewHolder;
                }
            }
        }

        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        return null;
    }

    private RecyclerItemHolder mode0Case0(ViewGroup parent, int viewType) {
        // The same filter from obj2 is shared by every achievement holder.
        WeightEntryFilter listener = (WeightEntryFilter) obj2;
        switch (viewType) {
            case 1:
                AchievementItemBinding binding = AchievementItemBinding.inflate(inflater, parent);
                return new AchievementViewHolder(binding, listener);
            // Any type other than 1 still gets an achievement holder and is only logged, because
            // getItemViewType returns 1 for every mode-0 row.
            default:
                AchievementItemBinding binding2 = AchievementItemBinding.inflate(inflater, parent);
                AchievementViewHolder viewHolder = new AchievementViewHolder(binding2, listener);
                Logger3.log("Unknown type detected. Should not happen!");
                return viewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerItemHolder viewHolder, int position) {
        // The dispatch mirrors onCreateViewHolder, so each bind branch receives the holder type
        // built for its mode.
        switch (mode) {
            case 0:
                mode1Case0(viewHolder, position);
                return;
            case 1:
                mode1Case1(viewHolder, position);
                return;
            case 2:
                mode1Case2(viewHolder, position);
                return;
            case 3:
                mode1Case3(viewHolder, position);
                return;
            default:
                mode1Case4(viewHolder, position);
        }
    }

    /**
     * Binds a photo row. The presenter binds the PhotoItem first, then the row shows the entry's
     * medium-format date and its weight, formatted by the item's unit with the default locale.
     */
    private void mode1Case4(RecyclerItemHolder viewHolder, int position) {
        WeightEntryViewHolder holder = (WeightEntryViewHolder) viewHolder;
        PhotoItem entry = (PhotoItem) ((List) data).get(position);
        ListItemBinder chartPresenter = (ListItemBinder) holder.chartPresenter;

        chartPresenter.bind(entry);
        ((RowBinding) chartPresenter.binding).primaryText.setVisibility(View.VISIBLE);
        ((RowBinding) chartPresenter.binding).primaryText.setText(DateTimeFormatUtils.formatMediumDate(entry.entry.getDate()));
        ((RowBinding) chartPresenter.binding).secondaryText.setVisibility(View.VISIBLE);
        ((RowBinding) chartPresenter.binding).secondaryText.setText(entry.unit.formatDisplayValue(chartPresenter.getContext(), LocaleUtils.getDefault(), entry.entry.getWeight(), true));

        // The date is kept on the holder so that, after recycling, it matches the entry the row
        // now shows.
        holder.date = entry.entry.getDate();
    }

    private void mode1Case3(RecyclerItemHolder viewHolder, int position) {
        Object obj = ((ArrayList) obj2).get(position);
        // The type is recomputed from the row rather than read from the holder; this relies on
        // getItemViewType having used the same mapping.
        switch (viewTypeOf(obj)) {
            case 0:
                StatsViewHolder viewHolder2 = (StatsViewHolder) viewHolder;
                StatsItem item = (StatsItem) obj;
                StatsItemBinding binding = viewHolder2.binding;
                TextView title = (TextView) binding.titleText;
                TextView value = (TextView) binding.valueText;

                title.setText(item.title);
                ((TextView) binding.subtitleText).setText(item.subtitle);
                ((TextView) binding.detailText).setText(item.detail);
                value.setText(item.value);
                value.setTextColor(item.valueColor);

                if (item.bold) {
                    value.setTypeface(value.getTypeface(), Typeface.BOLD);
                } else {
                    // A recycled holder may carry a bold face from an earlier row, so the face is
                    // rebuilt at NORMAL with Typeface.create instead of only passing the style.
                    value.setTypeface(Typeface.create(value.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                }
                break;
            // The row's date goes into dateText, and its start value goes into weightText.
            case 1:
                PaceStartViewHolder viewHolder3 = (PaceStartViewHolder) viewHolder;
                HeaderItem2 item2 = (HeaderItem2) obj;

                ((TextView) viewHolder3.binding.dateText).setText(item2.date);
                ((TextView) viewHolder3.binding.weightText).setText(item2.start);
                break;
            case 2:
                ActionViewHolder viewHolder4 = (ActionViewHolder) viewHolder;
                NameKey item3 = (NameKey) obj;
                TextItemBinding binding2 = viewHolder4.binding;

                binding2.text.setText(item3.name);
                // A new listener is made on each bind and captures the current NameKey, so a
                // recycled row reports the item it now shows.
                binding2.text.setOnClickListener(new ClickDispatcher(viewHolder4, item3));
                break;
        }
    }

    /**
     * Binds a backup row. The version text shows the creation time, the description gives the
     * entry count and the formatted size, the name text is hidden, and a fresh ClickHandler ties a
     * click on the row to this entry.
     */
    private void mode1Case1(RecyclerItemHolder viewHolder, int position) {
        BackupEntry entry = ((List<BackupEntry>) data).get(position);

        BackupViewHolder viewHolder2 = (BackupViewHolder) viewHolder;
        BackupItemBinding binding = viewHolder2.binding;
        Context context = ((LinearLayout) binding.root).getContext();

        ((TextView) binding.versionText).setText(DateTimeFormatUtils.formatMediumDateTime(
                DateTimeFormatUtils.toLocalDateTime2(entry.createdTime)));

        // The description is built from the entries label passed through string_with_colon, a
        // space and the count, then ", " and the size label formatted the same way, a space and
        // formatByteSize of the size. Automatic backups then get " - " and the automatic-backup
        // text appended.
        String description = context.getString(R.string.string_with_colon, context.getString(R.string.entries)) + " " + entry.metadata.entryCount
                + ", " + context.getString(R.string.string_with_colon, context.getString(R.string.size)) + " " + AndroidUtils.formatByteSize(entry.size);
        if (entry.metadata.automatic) {
            description = description + " - " + context.getString(R.string.automatic_backup);
        }

        ((TextView) binding.descriptionText).setText(description);
        ((TextView) binding.nameText).setVisibility(View.GONE);
        ((LinearLayout) binding.root).setOnClickListener(new ClickHandler(3, viewHolder2, entry));
    }

    /**
     * highlighted changes three colours: the month text is black instead of text_gray, the number
     * uses the accent instead of black, and the box stroke uses the accent instead of gray.
     */
    private void mode1Case2(RecyclerItemHolder viewHolder, int position) {
        MonthCountViewHolder viewHolder2 = (MonthCountViewHolder) viewHolder;
        MonthCount monthCount = (MonthCount) ((List<?>) data).get(position);
        Color color = viewHolder2.color;

        DependencyHolder binding = viewHolder2.binding;
        TextView textMonth = (TextView) binding.third;
        TextView textNumber = (TextView) binding.fourth;

        textMonth.setText(monthCount.label);
        boolean highlighted = monthCount.highlighted;
        Context context = viewHolder2.context;

        textMonth.setTextColor(context.getColor(
                highlighted ? R.color.black : R.color.text_gray
        ));
        textNumber.setText(String.valueOf(monthCount.count));
        textNumber.setTextColor(context.getColor(
                highlighted ? color.accent : R.color.black
        ));

        // mutate gives this row its own drawable state, so setting the stroke does not change
        // other views that use the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) DrawableLoader.load(
                R.drawable.background_stroke_box, context).mutate();
        gradientDrawable.setStroke(
                context.getResources().getDimensionPixelSize(R.dimen.stroke_width),
                context.getColor(highlighted ? color.accent : R.color.gray)
        );

        ((LinearLayout) binding.second).setBackground(gradientDrawable);
    }

    /**
     * Binds an achievement row. It fills the badge, title and description, chooses one status line
     * from the state and the progress, draws the progress bar, and sets a click handler for the
     * item.
     */
    private void mode1Case0(RecyclerItemHolder holder, int position) {
        RecyclerItemHolder viewHolder = holder;
        Object obj = ((List) data).get(position);

        if (!(obj instanceof AchievementItem)) {
            Logger3.log("Non-existing view type!");
        }

        AchievementViewHolder viewHolder2 = (AchievementViewHolder) viewHolder;
        AchievementItem item = (AchievementItem) obj;
        AchievementBinder binder = viewHolder2.binder;

        binder.bind(item);
        ((ListItemBinder) binder.badgeBinder).bindAchievement(item.badge);
        ((AchievementItemBinding) binder.binding).titleText.setVisibility(View.VISIBLE);
        ((AchievementItemBinding) binder.binding).descriptionText.setVisibility(View.VISIBLE);
        ((AchievementItemBinding) binder.binding).titleText.setText(item.type.nameRes);
        ((AchievementItemBinding) binder.binding).descriptionText.setText(item.type.descriptionRes);

        AchievementState state = item.state;
        ProgressInfo progressInfo = item.progress;

        // Status order: LOCKED shows the locked text, and EARNED with EMPTY progress shows the
        // earned text. Otherwise a positive nextLevelCount shows the next-level count followed by
        // ×; failing that, highestLevelReached shows the highest-level text; failing both, the
        // status line is hidden.
        if (AchievementState.LOCKED.equals(state)) {
            ((AchievementItemBinding) binder.binding).statusText.setText(R.string.locked);
            ((AchievementItemBinding) binder.binding).statusText.setVisibility(View.VISIBLE);
            ((AchievementItemBinding) binder.binding).statusText.setTextColor(binder.getContext().getColor(AchievementState.LOCKED.getColorResId()));
        } else if (AchievementState.EARNED.equals(state) && ProgressInfo.EMPTY.equals(progressInfo)) {
            ((AchievementItemBinding) binder.binding).statusText.setText(R.string.earned);
            ((AchievementItemBinding) binder.binding).statusText.setVisibility(View.VISIBLE);
            ((AchievementItemBinding) binder.binding).statusText.setTextColor(binder.getContext().getColor(AchievementState.EARNED.getColorResId()));
        } else {
            // These checks read binder.item, after bind(item), not the local item.
            if (((AchievementItem) binder.item).nextLevelCount > 0) {
                ((AchievementItemBinding) binder.binding).statusText.setText(binder.getContext().getString(R.string.string_with_colon, binder.getString(R.string.next_level)) + " " + ((AchievementItem) binder.item).nextLevelCount + '×');
                ((AchievementItemBinding) binder.binding).statusText.setVisibility(View.VISIBLE);
                ((AchievementItemBinding) binder.binding).statusText.setTextColor(binder.getContext().getColor(AchievementState.LOCKED.getColorResId()));
            } else if (((AchievementItem) binder.item).highestLevelReached) {
                ((AchievementItemBinding) binder.binding).statusText.setText(R.string.highest_level_reached);
                ((AchievementItemBinding) binder.binding).statusText.setVisibility(View.VISIBLE);
                ((AchievementItemBinding) binder.binding).statusText.setTextColor(binder.getContext().getColor(AchievementState.HIGHEST.getColorResId()));
            } else {
                ((AchievementItemBinding) binder.binding).statusText.setVisibility(View.GONE);
            }
        }

        ListItemBinder scaleBarBinder = (ListItemBinder) binder.scaleBinder;
        scaleBarBinder.bind(progressInfo);

        ((ScaleBarBinding) scaleBarBinder.binding).scaleBarView.setVisibility(View.VISIBLE);
        ((ScaleBarBinding) scaleBarBinder.binding).labelView.setVisibility(View.VISIBLE);

        // The bar and label were made visible in every case; EMPTY progress then clears the bar
        // instead of drawing it.
        if (!ProgressInfo.EMPTY.equals(progressInfo)) {
            scaleBarBinder.resetScale();

            ScaleBarPartialLineView scaleBarView = ((ScaleBarBinding) scaleBarBinder.binding).scaleBarView;
            AchievementState progressState = progressInfo.state;
            // The label caps current at total, so a progress of 10 against a total of 8 reads 8/8.
            int current = progressInfo.current;
            int total = progressInfo.total;

            scaleBarView.gradientStartColor = progressState.getSecondaryColor(scaleBarBinder.getContext());
            scaleBarView.gradientEndColor = progressState.getLightColor(scaleBarBinder.getContext());

            int percent = 0;
            if (progressInfo.total > 0) {
                // The percent is current over total, rounded and clamped to 0 to 100. For example,
                // 3 of 8 gives 37.5, which rounds to 38, and 10 of 8 gives 125, which is clamped
                // to 100. With a total of 0, the percent stays 0.
                percent = Math.min(100, Math.max(0, Math.round(100.0f * progressInfo.current / progressInfo.total)));
            }
            scaleBarView.percent = Math.max(percent, 0);
            // The redraw applies the new colours and percent to the bar.
            scaleBarView.invalidate();

            ((ScaleBarBinding) scaleBarBinder.binding).labelView.setText(Math.min(current, total) + "/" + total);
            ((ScaleBarBinding) scaleBarBinder.binding).labelView.setTextColor(scaleBarBinder.getContext().getColor(progressState.getColorResId()));
        } else {
            scaleBarBinder.clearScale();
        }

        ((AchievementItemBinding) binder.binding).root.setOnClickListener(new ClickHandler(0, binder, item));
    }

}
