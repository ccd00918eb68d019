package unnamed;

import android.content.Context;

import com.bradevan.R;

/** Texts and text sizes of the onboarding speech bubbles. */
public final class TextResources {
    private TextResources() {
    }

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }

    /** The bubble text size in pixels. */
    public static float getTextSizePx(Context context) {
        return context.getResources().getDimension(R.dimen.onboarding_bubble_text_size);
    }
}
