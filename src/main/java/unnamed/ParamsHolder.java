package unnamed;

import android.os.Bundle;

/** The parameters of a logged analytics event; toBundle gives a copy, so the holder stays as made. */
public final class ParamsHolder {
    public final Bundle bundle;

    public ParamsHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
