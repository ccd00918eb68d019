/*
 * Builds a bottom sheet list in two steps: onCreateView creates an empty vertical LinearLayout and
 * keeps it along with the inflater, and onViewCreated fills that container with a header, a
 * divider and one action row per item, each row followed by a divider. onViewCreated uses both
 * saved fields, so it must run after onCreateView. Subclasses supply the items and the header
 * title, and choose the view model through their type argument.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

import java.util.List;

public abstract class BottomSheetListFragment<TViewModel extends ViewModel> extends BaseBottomSheetDialogFragment {
    public ViewModel viewModel;
    public LayoutInflater inflater;
    public LinearLayout itemContainer;

    public abstract List getItems();

    public abstract String getHeaderTitle(Context context);

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Context context = requireContext();
        // A new container is made each time, so rows from an earlier view are not carried over.
        this.itemContainer = new LinearLayout(context);
        this.itemContainer.setOrientation(LinearLayout.VERTICAL);
        this.inflater = inflater;
        return this.itemContainer;
    }

    @Override
    public final void onViewCreated(View view) {
        // The model class is the one the screen names as its type argument.
        Class modelClass = (Class) ((java.lang.reflect.ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The type-argument lookup needs the subclass to extend this class directly with a
        // concrete type argument; otherwise getGenericSuperclass is not a ParameterizedType and
        // the cast throws ClassCastException.
        viewModel = new ViewModelProvider(viewModelStoreOwner).get(modelClass);
        {
            IncludedViewBinding headerBinding = IncludedViewBinding.bind(
                    inflater.inflate(R.layout.list_item_bottom_sheet_header, itemContainer, false));
            TextView headerTitle = headerBinding.title;
            // The header shows only its title, kept to a single line.
            headerBinding.iconView.setVisibility(View.GONE);
            headerBinding.subtitleView.setVisibility(View.GONE);
            headerTitle.setText(getHeaderTitle(view.getContext()));
            headerTitle.setMaxLines(1);
            itemContainer.addView(headerBinding.root);

            itemContainer.addView(inflater.inflate(R.layout.list_item_bottom_sheet_divider, itemContainer, false));
            // getItems returns a raw List and each element is cast to ActionItem by the loop, so
            // an element of any other type throws ClassCastException; an empty list leaves just
            // the header and one divider.
            List<ActionItem> items = getItems();
            for (ActionItem item : items) {
                // A row shows the action's icon and title; a tap hands the action and its entry
                // back to the screen that opened the sheet.
                LinearLayout row = (LinearLayout) inflater.inflate(R.layout.list_item_bottom_sheet_action, itemContainer, false);
                ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(DrawableLoader.load(item.iconRes, requireContext()));
                ((TextView) row.findViewById(R.id.title)).setText(item.titleRes);
                row.setOnClickListener(v -> dispatchResult(item.id, item.payload));
                itemContainer.addView(row);

                // Every row is followed by its own divider, so the list also ends with one.
                itemContainer.addView(inflater.inflate(R.layout.list_item_bottom_sheet_divider, itemContainer, false));
            }
        }
    }
}
