package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
        this.itemContainer = new LinearLayout(context);
        this.itemContainer.setOrientation(LinearLayout.VERTICAL);
        this.inflater = inflater;
        return this.itemContainer;
    }

    @Override
    public final void onViewCreated(View view) {
        viewModel = new ViewModelProvider(viewModelStoreOwner).get(BottomSheetViewModel.class);
        {
            IncludedViewBinding headerBinding = IncludedViewBinding.bind(
                    inflater.inflate(R.layout.list_item_bottom_sheet_header, itemContainer, false));
            TextView headerTitle = headerBinding.title;
            headerBinding.iconView.setVisibility(View.GONE);
            headerBinding.subtitleView.setVisibility(View.GONE);
            headerTitle.setText(getHeaderTitle(view.getContext()));
            headerTitle.setMaxLines(1);
            itemContainer.addView(headerBinding.root);

            itemContainer.addView(DividerBinding.inflate(inflater, itemContainer, false).root);
            List<ResultPayload> items = getItems();
            for (ResultPayload item : items) {
                LogEventBuilder itemBinding = LogEventBuilder.inflate(inflater, itemContainer);
                DrawableLoader.bind(itemBinding, item, new ClickHandler(1, this, item));
                itemContainer.addView((LinearLayout) itemBinding.root);

                itemContainer.addView(DividerBinding.inflate(inflater, itemContainer, false).root);
            }
        }
    }
}
