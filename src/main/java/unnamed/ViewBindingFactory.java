package unnamed;

import android.view.LayoutInflater;

public interface ViewBindingFactory {
    BindingViewHolder inflate(LayoutInflater layoutInflater);
}
