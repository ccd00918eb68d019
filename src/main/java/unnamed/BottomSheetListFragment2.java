/*
 * Base for bottom sheets that show a header above a vertical list of tappable rows. onCreateView
 * inflates the bottom_sheet_list layout, checks that the container and header views exist and
 * keeps them in binding. onViewCreated then fetches the subclass's view model, fills the header
 * from createHeader and adds a row and a divider for each item from buildItems. It relies on
 * binding and layoutInflater having been set by onCreateView, and subclasses supply the header,
 * the items and the view model class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Reusable base with a list
 */
public abstract class BottomSheetListFragment2<TItem, TViewModel extends ViewModel> extends BaseBottomSheetDialogFragment {

    /**
     * Holds the root, the row container and the header binding; it stays null if onCreateView
     * fails to find a required view.
     */
    public ActiveResourceMap binding;
    public LayoutInflater layoutInflater;
    public ViewModel viewModel;

    public abstract PlayCoreLogger createHeader();

    /**
     * Returns the row items; each is cast to PickerItem when bound, so a different element type
     * fails at that cast.
     */
    public abstract List buildItems(final BaseViewModel viewModel);

    public abstract Class getViewModelClass();

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(com.bradevan.R.layout.bottom_sheet_list, null, false);
        // Holds the id currently being checked, so the error names the first required view that
        // was not found.
        int missingId = com.bradevan.R.id.container;
        final LinearLayout list = (LinearLayout) ViewFinderShortcuts.C(view, com.bradevan.R.id.container);
        if (list != null) {
            missingId = com.bradevan.R.id.layout_header;
            final View headerView = ViewFinderShortcuts.C(view, com.bradevan.R.id.layout_header);
            if (headerView != null) {
                final IncludedViewBinding header = IncludedViewBinding.bind(headerView);
                final LinearLayout root = (LinearLayout) view;
                this.binding = new ActiveResourceMap(root, list, header, 16);
                this.layoutInflater = inflater;
                return root;
            }
        }
        // Reached when the container or header is absent: reports the missing id's resource name
        // and returns no view.
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(final View view) {
        // Obtains the view model through ViewModelProvider, so the same instance is returned while
        // its store owner lives.
        this.viewModel = (ViewModel) new ViewModelProvider(viewModelStoreOwner).get(this.getViewModelClass());
        {
            final PlayCoreLogger config = this.createHeader();
            ((IncludedViewBinding) this.binding.header).subtitle.setVisibility(8);
            ((IncludedViewBinding) this.binding.header).title.setText(config.tag);
            if (!TextUtils.isEmpty(null)) {
                ((IncludedViewBinding) this.binding.header).description.setText(null);
            } else {
                ((IncludedViewBinding) this.binding.header).description.setVisibility(8);
            }
            final List items = this.buildItems((BaseViewModel) this.viewModel);
            // Each item adds its row and then a divider, so n items add 2n views ending with a
            // divider; a tap on a row goes to a ClickHandler of type 11 holding this fragment and
            // the item.
            for (int i = 0; i < items.size(); ++i) {
                final PickerItem item = (PickerItem) items.get(i);
                final LogEventBuilder inflate = LogEventBuilder.inflate(this.layoutInflater, (LinearLayout) this.binding.container);
                DrawableLoader.bind(inflate, item, new ClickHandler(11, this, item));
                ((LinearLayout) this.binding.container).addView((LinearLayout) inflate.root);
                final ViewGroup container = (LinearLayout) this.binding.container;
                container.addView(ListDivider.inflate(this.layoutInflater, container, false).root);
            }
        }
    }
}
