/*
 * Thin static wrappers over Android platform calls: fixed flag objects for package queries,
 * measuring and building single-line BoringLayout text, and casting and registering
 * back-invocation callbacks. Each method adds fixed arguments and forwards the call, keeping no
 * state.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat {
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    public static BoringLayout.Metrics measureBoring(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDir
    ) {
        // Passing true turns on fallback line spacing, and null lets the platform allocate new
        // Metrics; the result is null when the text cannot be laid out as boring, so check it
        // before calling newBoringLayout.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout newBoringLayout(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment align,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // Line spacing is fixed at multiplier 1.0 with no extra spacing, and fallback line spacing
        // is on, matching the flag used in measureBoring.
        return new BoringLayout(
                text, paint, outerWidth, align, 1.0f, 0.0f, metrics, includePad,
                ellipsize, ellipsizedWidth, true
        );
    }

    public static OnBackInvokedCallback toBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
