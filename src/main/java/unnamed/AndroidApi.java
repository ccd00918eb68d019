/*
 * Static one-line wrappers over Android platform calls: each method takes a platform object,
 * forwards to one framework method and returns its result unchanged. The class holds no state, and
 * its methods can be called in any order. The calls cover async handlers, biometric CryptoObject
 * creation and unwrapping, display cutout insets, icon inspection, text metrics, and package or
 * process info.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.hardware.biometrics.BiometricPrompt;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.bradevan.view.activities.PinActivity;

import java.security.Signature;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class AndroidApi {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Makes the same call as createAsyncHandler. The returned Handler posts asynchronous messages,
     * which synchronization barriers in the looper's queue do not hold back.
     */
    public static Handler createMainAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Bitmap createBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    /**
     * The int goes to the weight parameter of Typeface.create, which the platform requires to be
     * between 1 and 1000. The italic flag is applied on top of the given family.
     */
    public static Typeface createTypeface(Typeface typeface, int style, boolean italic) {
        return Typeface.create(typeface, style, italic);
    }

    public static void getNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    public static BiometricPrompt.CryptoObject cryptoObjectFromSignature(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject cryptoObjectFromCipher(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject cryptoObjectFromMac(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }

    /**
     * The CryptoObject returned here is the one passed when authentication started. So getCipher,
     * getSignature and getMac below return non-null only for the kind it was built from.
     */
    public static BiometricPrompt.CryptoObject getCryptoObject(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getCryptoObject();
    }

    public static Cipher getCipher(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getCipher();
    }

    public static Signature getSignature(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }

    public static Mac getMac(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getMac();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static Executor getMainExecutor(PinActivity activity) {
        return activity.getMainExecutor();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void setFirstBaselineToTop(TextView textView, int topPx) {
        textView.setFirstBaselineToTopHeight(topPx);
    }

    public static void setNoSemanticAction(Notification.Action.Builder builder) {
        // 0 is Notification.Action.SEMANTIC_ACTION_NONE, which marks the action as having no
        // semantic meaning.
        builder.setSemanticAction(0);
    }

    /**
     * The parameter is typed Object and cast, so passing anything but an Icon throws
     * ClassCastException. The Icon getters throw IllegalStateException when the icon type does not
     * match: getUri needs a URI icon, and getResPackage and getResId need a resource icon, so
     * check getIconType first.
     */
    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    /**
     * Insets in pixels that content must keep clear of the cutout; each of the four getters reads
     * one side.
     */
    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static List getBoundingRects(DisplayCutout boundingRects) {
        return boundingRects.getBoundingRects();
    }

    /**
     * Looks up the app's own package with flags 0. getLongVersionCode puts versionCodeMajor in the
     * high 32 bits above versionCode.
     */
    public static long getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static PrecomputedText.Params getTextMetricsParams(BaseTextView textView) {
        return textView.getTextMetricsParams();
    }
}
