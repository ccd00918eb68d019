/*
 * Declares two ways to get an AdHandle with an AdCallback: from a Context or from an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdFactory {

    AdHandle createAdForContext(final Context context, AdCallback callback);

    AdHandle createAdForActivity(final Activity activity, AdCallback callback);
}
