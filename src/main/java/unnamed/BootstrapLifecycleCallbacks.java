/*
 * Applies ThemeApplier to each activity when its onActivityCreated callback fires, passing only
 * the activity itself.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class BootstrapLifecycleCallbacks extends EmptyActivityLifecycleCallbacks
{
	public BootstrapLifecycleCallbacks()
	{
	}

	@Override
	public void onActivityCreated(final Activity activity, final Bundle bundle)
	{
		final int y = ThemeOverlayConfig.DEFAULT_OVERLAY;
		ThemeApplier.apply(activity);
	}
}
