package unnamed;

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
public abstract class BottomSheetListFragment2<TItem, TViewModel extends h37> extends BaseBottomSheetDialogFragment {

    public ActiveResourceMap binding;
    public LayoutInflater layoutInflater;
    public h37 viewModel;

    public abstract m92 getHeader();

    public abstract List getItems(final h37 viewModel);

    public abstract Class getViewModelClass();

    @Override
    public final View k0(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(com.bradevan.R.layout.bottom_sheet_list, null, false);
        int missingId = com.bradevan.R.id.container;
        final LinearLayout list = (LinearLayout) m91.C(view, com.bradevan.R.id.container);
        if (list != null) {
            missingId = com.bradevan.R.id.layout_header;
            final View headerView = m91.C(view, com.bradevan.R.id.layout_header);
            if (headerView != null) {
                final IncludedViewBinding header = IncludedViewBinding.bind(headerView);
                final LinearLayout root = (LinearLayout) view;
                this.binding = new ActiveResourceMap(root, list, header, 16);
                this.layoutInflater = inflater;
                return root;
            }
        }
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void u0(final View view) {
        final p37 owner = O0;
        final o37 store = owner.V();
        final l37 factory = wp0.s(owner);
        final x51 extras = wp0.r(owner);
        final wu2 provider = new wu2(store, factory, extras);
        final go0 modelClass = yf5.a(this.getViewModelClass());
        final String qualifiedName = modelClass.b();
        if (qualifiedName != null) {
            this.viewModel = provider.a(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            final m92 config = this.getHeader();
            ((IncludedViewBinding) this.binding.header).subtitle.setVisibility(8);
            ((IncludedViewBinding) this.binding.header).title.setText(config.y);
            if (!TextUtils.isEmpty(null)) {
                ((IncludedViewBinding) this.binding.header).description.setText(null);
            } else {
                ((IncludedViewBinding) this.binding.header).description.setVisibility(8);
            }
            final List items = this.getItems(this.viewModel);
            for (int i = 0; i < items.size(); ++i) {
                final ListItem item = (ListItem) items.get(i);
                final LogEventBuilder inflate = LogEventBuilder.inflate(this.layoutInflater, (LinearLayout) this.binding.container);
                DrawableLoader.bind(inflate, item, new ClickHandler(11, this, item));
                ((LinearLayout) this.binding.container).addView((LinearLayout) inflate.view);
                final ViewGroup container = (LinearLayout) this.binding.container;
                container.addView(ItemViewBinding.inflate(this.layoutInflater, container, false).root);
            }
            return;
        }
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
    }
}
