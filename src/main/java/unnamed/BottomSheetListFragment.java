package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

import java.util.List;

public abstract class BottomSheetListFragment<TViewModel extends h37> extends BaseBottomSheetDialogFragment {
    public h37 viewModel;
    public LayoutInflater inflater;
    public LinearLayout itemContainer;

    public abstract List getItems();

    public abstract String getHeaderTitle(Context context);

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Context context = z0();
        this.itemContainer = new LinearLayout(context);
        this.itemContainer.setOrientation(LinearLayout.VERTICAL);
        this.inflater = inflater;
        return this.itemContainer;
    }

    @Override
    public final void setupViews(View view) {
        p37 owner = viewModelStoreOwner;
        o37 store = owner.V();
        l37 factory = wp0.s(owner);
        x51 extras = wp0.r(owner);
        wu2 provider = new wu2(store, factory, extras);
        go modelClass = yf5.a(BottomSheetViewModel.class);
        String className = modelClass.b();
        if (className != null) {
            viewModel = provider.a(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

            IncludedViewBinding headerBinding = IncludedViewBinding.bind(
                    inflater.inflate(R.layout.list_item_bottom_sheet_header, itemContainer, false));
            TextView headerTitle = headerBinding.title;
            headerBinding.iconView.setVisibility(View.GONE);
            headerBinding.subtitleView.setVisibility(View.GONE);
            headerTitle.setText(getHeaderTitle(view.getContext()));
            headerTitle.setMaxLines(1);
            itemContainer.addView(headerBinding.root);

            itemContainer.addView(DividerBinding.inflate(inflater, itemContainer, false).root);
            List<BottomSheetItem> items = getItems();
            for (BottomSheetItem item : items) {
                LogEventBuilder itemBinding = LogEventBuilder.inflate(inflater, itemContainer);
                DrawableLoader.bind(itemBinding, item, new ClickHandler(1, this, item));
                itemContainer.addView((LinearLayout) itemBinding.root);

                itemContainer.addView(DividerBinding.inflate(inflater, itemContainer, false).root);
            }
            return;
        }
        x0.f("Local and anonymous classes can not be ViewModels");
    }
}
