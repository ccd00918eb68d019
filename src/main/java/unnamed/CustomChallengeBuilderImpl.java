package unnamed;

import android.content.Context;

/**
 * The one custom challenge in progress, shared by the custom challenge screens; reset() when the
 * user starts a new one from the challenges tab.
 */
public final class CustomChallengeBuilderImpl extends PhotoChallengeState implements CustomChallengeBuilder {
    public CustomChallengeBuilderImpl(Context context) {
        super(context);
    }
}
