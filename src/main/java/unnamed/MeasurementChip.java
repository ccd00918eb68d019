package unnamed;

import android.content.Context;

import java.util.Locale;

/** A measurement value chip of an entry card ("Waist 80 cm"), kept in the list's view pool. */
public final class MeasurementChip implements PooledHolder {
    public final MeasurementItemBinding binding;
    public final Context context;
    public final Locale locale;

    public MeasurementChip(MeasurementItemBinding binding, Context context, Locale locale) {
        this.binding = binding;
        this.context = context;
        this.locale = locale;
    }
}
