package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bradevan.data.common.LINK;
import com.bradevan.view.activities.PhotoFullScreenActivity;

import java.time.LocalDate;

/**
 * Leaving the current screen for another app or the full-screen photo: web links, the support
 * e-mail, the Play Store page of a promoted app.
 */
public final class Navigation {

    private Navigation() {
    }

    public static String formatMessage(String format, Object argument) {
        return String.format(format, argument);
    }

    /** Removes and returns the top element of the stack; the stack must not be empty. */
    @SuppressWarnings("unchecked")
    public static <T> T pop(FixedStack stack) {
        if (stack.size == 0) {
            throw new java.util.NoSuchElementException("Stack is empty.");
        }
        return (T) popOrNull(stack);
    }

    public static <T> T popNode(FixedStack stack) {
        return pop(stack);
    }

    /** Removes and returns the top element, null when the stack is empty. */
    @SuppressWarnings("unchecked")
    public static <T> T popOrNull(FixedStack stack) {
        if (stack.size == 0) {
            return null;
        }
        final int last = stack.size - 1;
        final Object top = stack.content[last];
        stack.content[last] = null;
        stack.size = last;
        return (T) top;
    }

    /** Opens the link in the browser; without a browser the failure is recorded. */
    public static void openLink(Context context, LINK link) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils3.recordException(e);
        }
    }

    public static void y(Context context, LINK link) {
        openLink(context, link);
    }

    /** Shows the photo's file full screen, for the date it belongs to. */
    public static void openPhotoFullScreen(Activity activity, PhotoRef photoRef, LocalDate date, String event) {
        final Photo photo = (Photo) photoRef;
        AppUtils3.logSimpleEvent(event);
        final Intent intent = new Intent(activity, PhotoFullScreenActivity.class);
        intent.putExtra("ORIGINAL_PHOTO", photo.file);
        intent.putExtra("DATE", date);
        intent.putExtra("TYPE", photo.photoType);
        activity.startActivity(intent);
    }

    /** Opens an e-mail draft to the addresses with the subject and the file attached. */
    public static void sendEmail(Activity activity, String[] to, String subject, Uri attachment, String mimeType) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (attachment != null) {
            intent.putExtra(Intent.EXTRA_STREAM, attachment);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            activity.startActivity(Intent.createChooser(intent, subject));
        } catch (ActivityNotFoundException e) {
            AppUtils3.recordException(e);
        }
    }

    /** Opens the promoted app's Play Store page, tagged with where the banner was. */
    public static void openBanner(Activity activity, String packageName, String source) {
        final String referrer = "&referrer=utm_source%3D" + activity.getPackageName() + "%26utm_medium%3D" + source;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName + referrer)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer)));
        }
    }
}
