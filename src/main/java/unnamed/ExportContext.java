package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Where exports are written (the app's files) and how export file names are dated. */
public class ExportContext implements AppServiceLocator {
    /** Date and time in export file names, e.g. 2024-03-01_18-05-42. */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);

    public final Context appContext;

    public ExportContext(Context context) {
        this.appContext = context;
    }
}
