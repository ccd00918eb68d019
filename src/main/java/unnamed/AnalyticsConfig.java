/*
 * Collects analytics start-up values: the application context, two Long times and, when settings
 * are given, their enabled flag, timestamp, appId and the metadata flag
 * "dataCollectionDefaultEnabled". With null settings, enabled stays true and defaultEnabled stays
 * null.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class AnalyticsConfig {

    public final Context appContext;
    public final Long startTime;
    public final Long endTime;
    public boolean enabled;
    public AnalyticsSettings settings;
    public long timestamp;
    public String appId;
    public Boolean defaultEnabled;


    public AnalyticsConfig(Context context, AnalyticsSettings settings, Long laptime, Long laptimeWithPause) {
       this.enabled = true;
       Converters.checkNotNull(context);
       // Storing the application context means the field never holds the passed Context itself,
       // such as an Activity.
       Context ctx = context.getApplicationContext();
       Converters.checkNotNull(ctx);
       this.appContext = ctx;
       this.startTime = laptime;
       this.endTime = laptimeWithPause;
       if (settings != null) {
          this.settings = settings;
          this.enabled = settings.enabled;
          this.timestamp = settings.timestamp;
          this.appId = settings.appId;
          BaseBundle metadata = settings.metadata;
          if (metadata != null) {
             // getBoolean returns true when the key is absent. If metadata is null, defaultEnabled
             // stays null rather than false.
             this.defaultEnabled = metadata.getBoolean("dataCollectionDefaultEnabled", true);
          }
       }
    }
}
