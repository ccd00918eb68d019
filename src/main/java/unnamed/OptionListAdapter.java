/*
 * Drives two kinds of lists from one adapter, chosen by constructor. Kind 0 shows a dialog's text
 * items with compound buttons, tinting radio buttons for single choice and placing the button
 * before or after the label by gravity and layout direction. Kind 1 shows a row of emoji category
 * icons, underlining the one whose index equals layoutRes. Fields change meaning by kind:
 * contextValue is the items' gravity in kind 0 and a LayoutInflater in kind 1, and layoutRes is
 * the item layout in kind 0 and the selected position in kind 1.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.LayoutDirection;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.List;

public final class OptionListAdapter extends BaseRecyclerAdapter {

    public final Object contextValue;
    public final Object source;
    public Object item;
    public int layoutRes;
    public final int kind;


    /**
     * layoutRes is not set here, so it starts at 0 and the first category counts as selected until
     * something changes it.
     */
    public OptionListAdapter(Context context, CategorySource categorySource, RectUpdateTask listener) {
        // getClass() throws NullPointerException on a null source, so construction fails early.
        categorySource.getClass();
        kind = 1;
        this.source = categorySource;
        this.item = listener;
        LayoutInflater inflater = LayoutInflater.from( context);
        inflater.getClass();
        this.contextValue = inflater;
    }

    public OptionListAdapter(BannerData dialog, int layoutRes) {
        kind = 0;
        source = dialog;
        this.layoutRes = layoutRes;

        // Gravity is read once here; later changes to the config's itemsGravity are not seen.
        contextValue =  dialog.config.itemsGravity;
    }

    @Override
    public final int getItemCount() {

        switch(kind) {
            case 0:

                ArrayList items = ((BannerData) source).config.items;
                // A null item list counts as zero rows.
                return items != null ? items.size() : 0;
            default:
                return ((List) ((CategorySource) source).categories).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerItemHolder holder, int position) {
        switch(kind) {
            case 0:
                SelectableItemViewHolder viewHolder = (SelectableItemViewHolder) holder;
                View itemView = viewHolder.itemView;
                CompoundButton control = viewHolder.compoundButton;
                TextView title = viewHolder.titleView;
                BannerData dialog = (BannerData)  source;
                InputFieldConfig config = dialog.config;
                config.getClass();
                int itemColor  = config.itemColor;
                itemView.setEnabled( true);
                // Ordinal 1 binds a radio button; with ordinals other than 1 and 2 the control is
                // left as it is and only the text is set.
                int listType = Strings.ordinalOf( dialog.listType);
                boolean  checked = false;
                if (listType != 1) {
                    if (listType == 2) {
                        CheckBox checkBox = (CheckBox) control;
                        throw null;
                    }
                } else {
                    RadioButton radioButton = (RadioButton) control;
                    // Only the row at selectedIndex is checked: with selectedIndex 2, position 2
                    // alone is checked; an index outside the list checks none.
                    checked = config.selectedIndex == position;
                    int widgetColor = config.widgetColor;
                    int colorPrimary = ParcelHelper.resolveColor(android.R.attr.textColorPrimary,  0, (Context) radioButton.getContext());
                    int baseColor;
                    // -16777216 is opaque black (0xFF000000) and -1 opaque white; black is chosen
                    // when the theme's primary text color is dark.
                    if (ParcelHelper.isColorDark(colorPrimary)) {
                        baseColor = -16777216;
                    } else {
                        baseColor = -1;
                    }

                    // Disabled states use that base color at 30% alpha.
                    int disabledColor = ParcelHelper.adjustAlpha(baseColor, 0.3F);
                    // ColorStateList uses the first matching state set: enabled and unchecked take
                    // colorControlNormal, enabled and checked take widgetColor, and both disabled
                    // states take disabledColor.
                    ColorStateList tint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}}, new int[]{  ParcelHelper.resolveColor(R.attr.colorControlNormal, 0,  (Context) radioButton.getContext()), widgetColor, disabledColor, disabledColor});
                    radioButton.setButtonTintList(tint);

                    radioButton.setChecked( checked);
                    radioButton.setEnabled( true);
                }

                title.setText((CharSequence) config.items.get(position));
                title.setTextColor(itemColor);
                BannerData.setTypeface(title, config.regularFont);
                ViewGroup group = (ViewGroup) itemView;
                ((LinearLayout) group).setGravity(((sn2)  contextValue).a() | Gravity.CENTER_VERTICAL);
                // Only rows with exactly two children, a button and a label, are reordered.
                if (group.getChildCount() == 2) {
                    CompoundButton button;
                    TextView label;
                    // END in a left-to-right layout moves the button after the label; START in
                    // right-to-left moves it before. Swapping the label's left and right padding
                    // mirrors its spacing: left 16 and right 0 become left 0 and right 16.
                    if ( contextValue == sn2.END && dialog.config.context.getResources().getConfiguration().getLayoutDirection() != LayoutDirection.RTL && group.getChildAt(0) instanceof CompoundButton) {
                        button = (CompoundButton) group.getChildAt(0);
                        group.removeView((View) button);
                        label = (TextView) group.getChildAt(0);
                        group.removeView((View) label);
                        label.setPadding(label.getPaddingRight(), label.getPaddingTop(), label.getPaddingLeft(), label.getPaddingBottom());
                        group.addView((View) label);
                        group.addView((View) button);
                    } else if ( contextValue == sn2.START && dialog.config.context.getResources().getConfiguration().getLayoutDirection() == LayoutDirection.RTL && group.getChildAt(1) instanceof CompoundButton) {
                        button = (CompoundButton) group.getChildAt(1);
                        group.removeView((View) button);
                        label = (TextView) group.getChildAt(0);
                        group.removeView((View) label);
                        label.setPadding(label.getPaddingRight(), label.getPaddingTop(), label.getPaddingLeft(), label.getPaddingBottom());
                        group.addView((View) button);
                        group.addView((View) label);
                    }
                }

                // Removes the compound button's own background, on whichever side it now sits.
                if (group.getChildCount() == 2) {
                    if (group.getChildAt(0) instanceof CompoundButton) {
                        group.getChildAt(0).setBackground((Drawable) null);
                    } else if (group.getChildAt(1) instanceof CompoundButton) {
                        group.getChildAt(1).setBackground((Drawable) null);
                    }
                }

                return;
            default:
                CategorySource categorySource = (CategorySource)  source;
                View headerView = holder.itemView;
                boolean selected;
                // Selection compares the row position with layoutRes, which holds the selected
                // index in this mode.
                if (position == this.layoutRes) {
                    selected = true;
                } else {
                    selected = false;
                }

                ImageView icon = (ImageView)ViewCompatHelper.requireViewById(headerView, R.id.emoji_picker_header_icon);
                // The icon and its content description both come from the category at this
                // position.
                icon.setImageDrawable(icon.getContext().getDrawable(((ItemCollection) ((List) categorySource.categories).get(position)).iconRes));
                icon.setSelected(selected);
                icon.setContentDescription(((ItemCollection)((List)categorySource.categories).get(position)).category.name);
                icon.getClass();
                // Each bind installs a new listener carrying this row's position.
                headerView.setOnClickListener(new TabClickListener(this, position));
                if (selected) {
                    // Only the selected icon gets RunnableDispatcher kind 17 posted to its view's
                    // queue.
                    icon.post(new RunnableDispatcher(17, icon));
                }

                View underline = ViewCompatHelper.requireViewById(headerView, R.id.emoji_picker_header_underline);

                // 8 is GONE and 0 VISIBLE, so only the selected header shows its underline.
                underline.setVisibility(!selected ? 8 : 0);
                underline.setSelected(selected);
                return;
        }
    }

    @Override
    public final RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch(kind) {
            case 0:
                // Inflated with attachToRoot false; the RecyclerView attaches it.
                View view = LayoutInflater.from(  parent.getContext()).inflate(this.layoutRes, parent, false);
                BannerData dialog = (BannerData)  source;
                InputFieldConfig config = dialog.config;
                config.getClass();
                // The list selector is resolved from the config's context theme, falling back to
                // the dialog's own context.
                Drawable selector = ParcelHelper.resolveDrawable( R.attr.md_list_selector,  config.context);
                Drawable background;
                if (selector != null) {
                    background = selector;
                } else {
                    background = ParcelHelper.resolveDrawable( R.attr.md_list_selector,  dialog.getContext());
                }

                view.setBackground(background);
                return new SelectableItemViewHolder(view, this);
            default:
                // Header rows use the inflater kept from construction and a fixed layout.
                View headerView = ((LayoutInflater)  contextValue).inflate(R.layout.header_icon_holder, parent, false);
                return new SimpleViewHolder(headerView);
        }
    }


}
