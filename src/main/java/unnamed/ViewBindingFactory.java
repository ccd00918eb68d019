package unnamed;

import android.view.LayoutInflater;

public interface ViewBindingFactory {
    InflatedBinding inflate(LayoutInflater layoutInflater);
}
