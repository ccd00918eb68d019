/*
 * Reads the user's font weight adjustment from a context's current resource configuration, through
 * one shared instance that holds no state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class FontWeightHelper {
  public static final FontWeightHelper INSTANCE;

  static {
    FontWeightHelper helper = new FontWeightHelper();
    INSTANCE = helper;
  }

  /**
   * The value is read again on each call, so it follows configuration changes;
   * Configuration.fontWeightAdjustment exists from API 31.
   */
  public final int getFontWeightAdjustment(Context context) {
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    return configuration.fontWeightAdjustment;
  }
}
