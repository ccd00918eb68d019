/*
 * Renders share cards offscreen and hands them to a share flow as a PNG file uri. The achievement
 * path inflates a card, measures it at a fixed width and calls shareView directly. The photo
 * comparison path binds two ComparisonCard instances, attaches the card invisibly to the activity
 * window and posts a DelayedLayoutTask. shareView draws the laid-out view into a bitmap on the
 * calling thread and starts BitmapShareTask, which pads, compresses and stores the image in the
 * background and reports through ShareResultCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.AppNameWithPremiumTagView;
import com.bradevan.view.custom.PremiumTag;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Renders views into images and shares them.
 */
public class ShareCardHelper implements ShareActions, MessageHandler, ShareCardKey, ShareCardFactory, ShareService {

    /**
     * Keeps the file work off the main thread. doInBackground builds and stores the image, and
     * onPostExecute, back on the main thread, picks a callback path from error and the returned
     * uri.
     */
    public static class BitmapShareTask extends AsyncTask<Bitmap, Void, Uri> {
        // Initialized in the constructor
        public final Context context;
        public final ShareRenderer renderer;
        public final ResultCallback callback;

        /**
         * Written only in doInBackground's catch block. AsyncTask makes that write visible to
         * onPostExecute, which checks it before the uri.
         */
        public Exception error;

        public BitmapShareTask(Context context, ShareRenderer renderer,
                               ResultCallback callback) {
            this.context = context;
            this.renderer = renderer;
            this.callback = callback;
        }

        @Override
        public final Uri doInBackground(Bitmap... inputBitmaps) {
            try {
                // Only the first bitmap is used. Calling execute with no bitmaps makes this line
                // throw, and the catch turns that into error.
                Bitmap bitmap = inputBitmaps[0];
                int width = bitmap.getWidth();
                renderer.getClass();
                // The width gains a left and a right padding term here, and the height below gains
                // a top and a bottom one.
                int paddedWidth = width + ViewUtils.dpToPx(0, context) + ViewUtils.dpToPx(0, context);
                Bitmap padded = Bitmap.createBitmap(paddedWidth,
                        bitmap.getHeight() + ViewUtils.dpToPx(0, context) + ViewUtils.dpToPx(0, context),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(padded);
                Paint paint = new Paint();
                paint.setColor(context.getColor(R.color.share_card_background));
                // The background fill covers the full width but only the bitmap height plus one
                // padding term. The bitmap is then drawn over it at the padding offset.
                canvas.drawRect(0.0f, 0.0f, paddedWidth,
                        bitmap.getHeight() + ViewUtils.dpToPx(0, context), paint);
                canvas.drawBitmap(bitmap, ViewUtils.dpToPx(0, context), ViewUtils.dpToPx(0, context), null);

                // The image is written to a private "share" folder before it is handed out as a uri
                File filesDir = context.getFilesDir();
                File shareDir = new File(filesDir, "share");
                // A failed mkdir returns null with error unset, which onPostExecute reports as the
                // should-not-happen RuntimeException.
                if (!shareDir.exists() && !shareDir.mkdir()) {
                    return null;
                }
                // The file name is fixed, so each share overwrites the previous image in the share
                // folder.
                File imageFile = new File(shareDir, "better_weight_share.png");
                FileOutputStream stream = new FileOutputStream(imageFile);
                // The finally block closes the stream even when compress or flush throws, and that
                // exception still reaches the outer catch.
                try {
                    padded.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
                // getUriForFile throws IllegalArgumentException when no provider with this
                // authority covers the file. The outer catch stores that exception in error.
                return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
            } catch (Exception ex) {
                error = ex;
                return null;
            }
        }

        @Override
        public final void onPostExecute(Uri uri) {
            // A stored exception wins first, and a uri means success. A null uri without an
            // exception comes from the mkdir failure above.
            if (error != null) {
                callback.onError(error);
            } else if (uri != null) {
                callback.onSuccess(uri);
            } else {
                callback.onError(new RuntimeException(
                        "Exception and uri is null. Should not happen!"));
            }
        }
    }

    /** Shares the card of a stored achievement (earned, shown with the app name). */
    public final void shareAchievement(Context context, com.bradevan.data.entities.Achievement achievement) {
        // The comparison is inclusive: a level equal to DATABASE_LEVEL_UNLOCKED already counts as
        // EARNED, and any lower level counts as LOCKED.
        final com.bradevan.view.entities.AchievementState state = achievement.getLevel() >= com.bradevan.data.entities.Achievement.DATABASE_LEVEL_UNLOCKED
                ? com.bradevan.view.entities.AchievementState.EARNED : com.bradevan.view.entities.AchievementState.LOCKED;
        // The stored entity is wrapped with empty progress before it reaches the overload that
        // renders it.
        shareAchievement(context, new AchievementItem(achievement, achievement.getType(), state, null, ProgressInfo.EMPTY, 0, false));
    }

    /**
     * context is used only for resources and inflation. shareView is called with a null activity
     * and an empty completion action.
     */
    public final void shareAchievement(Context context,
                                       AchievementItem achievement) {
        int width = MeasureSpec.makeMeasureSpec(
                context.getResources().getDimensionPixelSize(R.dimen.share_achievement_width),
                MeasureSpec.EXACTLY
        );

        AchievementBinding binding = AchievementBinding.bind(
                LayoutInflater.from(context).inflate(
                        R.layout.dialog_achievement, null, false)
        );

        ItemPresenter itemPresenter = new ItemPresenter(2, false);
        itemPresenter.bindAchievementHeader(binding);
        itemPresenter.bindAchievement(PurchaseIdUtil.toAchievementItem(achievement, true));

        View view = binding.root;

        // The width is forced to the share dimension while the height is unspecified, so the card
        // takes its natural height. layout then gives the view that size, which shareView needs
        // because it sizes the bitmap from getWidth and getHeight.
        view.measure(width, MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        shareView(null, view, new ShareRenderer(),
                "achievement", ActionRunnable.EMPTY);
    }

    /**
     * Builds the two-card comparison image. afterShare runs directly when no activity is found,
     * and is otherwise handed to DelayedLayoutTask. A missing required view is reported through
     * throwNullPointer.
     */
    public final void sharePhotoComparison(Context context, ComparisonData data1,
                                           ComparisonData data2, ActionRunnable afterShare) {
        // All colors, strings and the inflated layout below are resolved through this derived
        // context.
        Context context2 = ViewUtils.withNightMode(context, false);

        int textColor = context2.getColor(Color.current().colorRes);
        int accentColor;

        {
            Resources.Theme theme = context2.getTheme();

            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(R.attr.colorOnPrimary, typedValue, true);

            // A nonzero resourceId means the attribute points to a color resource, which is then
            // resolved. Otherwise data already holds the color value.
            if (typedValue.resourceId != 0) {
                accentColor = context2.getColor(typedValue.resourceId);
            } else {
                accentColor = typedValue.data;
            }
        }

        View inflated = LayoutInflater.from(context2).inflate(R.layout.layout_photo_comparison_share, null, false);

        // Id of the first required view that is missing
        int two = R.id.gap;
        View one = ViewFinder.find(inflated, R.id.gap);

        // Each lookup first stores its id in two, so when a find returns null the code falls
        // through to the report below with two naming that view. For example, a missing logo
        // leaves two equal to R.id.logo.
        if (one != null) {
            two = R.id.layout_detail_left;
            View leftWeightDetail = ViewFinder.find(inflated, two);

            if (leftWeightDetail != null) {
                WeightItemBinding leftItemBinding = WeightItemBinding.bind(leftWeightDetail);

                two = R.id.layout_detail_right;
                View rightWeightDetail = ViewFinder.find(inflated, two);

                if (rightWeightDetail != null) {
                    WeightItemBinding rightItemBinding = WeightItemBinding.bind(rightWeightDetail);

                    two = R.id.layout_graphic;
                    RelativeLayout graphic = (RelativeLayout) ViewFinder.find(inflated, two);

                    if (graphic != null) {
                        two = R.id.logo;
                        AppNameWithPremiumTagView logoView = (AppNameWithPremiumTagView) ViewFinder.find(inflated, two);

                        if (logoView != null) {
                            two = R.id.picture_stars;
                            ImageView starsView = (ImageView) ViewFinder.find(inflated, two);

                            if (starsView != null) {
                                two = R.id.text_title;
                                TextView titleView = (TextView) ViewFinder.find(inflated, two);

                                if (titleView != null) {
                                    RelativeLayout layout = (RelativeLayout) inflated;

                                    ComparisonCard card1 = new ComparisonCard(new MultiRoleSingleton(3));
                                    card1.bindDetail(leftItemBinding);
                                    card1.accentColor = accentColor;
                                    card1.textColor = textColor;
                                    // Both cards get the same colors. The faded variant is the
                                    // accent color passed through withAlpha with factor 0.3.
                                    card1.fadedAccentColor = ViewUtils.withAlpha(accentColor, 0.3f);

                                    ComparisonCard card2 = new ComparisonCard(new MultiRoleSingleton(4));
                                    card2.bindDetail(rightItemBinding);
                                    card2.accentColor = accentColor;
                                    card2.textColor = textColor;
                                    card2.fadedAccentColor = ViewUtils.withAlpha(accentColor, 0.3f);

                                    card1.setData(data1);
                                    card2.setData(data2);

                                    GradientDrawable background = new GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            new int[]{
                                                    Color.current().gradientStartColor(0, context2),
                                                    Color.current().gradientEndColor(0, context2)
                                            }
                                    );

                                    layout.setBackground(background);

                                    titleView.setText(CommonUtils2.processEmojiText(
                                            context2.getString(R.string.my_progress) + " " + Emoji.FLEXED_BICEPS)
                                    );

                                    titleView.setTextColor(accentColor);

                                    Drawable starsDrawable = DimensionUtils.tintedDrawable(2131230966, accentColor, context2);
                                    starsView.setImageDrawable(starsDrawable);

                                    PremiumTag tag = logoView.getPremiumTag();
                                    tag.setTextColorInt(textColor);
                                    tag.setPillLeftColorInt(accentColor);
                                    tag.setPillRightColorInt(accentColor);
                                    logoView.setTextColor(accentColor);

                                    // The card is measured at the fixed comparison width with an
                                    // unspecified height, then laid out at that size before it is
                                    // attached.
                                    layout.measure(
                                            MeasureSpec.makeMeasureSpec(context2.getResources().getDimensionPixelSize(R.dimen.share_photo_comparison_width),
                                                    MeasureSpec.EXACTLY),
                                            MeasureSpec.UNSPECIFIED
                                    );

                                    layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

                                    // The card is attached invisibly to the window so it can be laid out and drawn
                                    FrameLayout container = new FrameLayout(context2);
                                    container.setVisibility(View.INVISIBLE);
                                    container.addView(layout);

                                    // The activity is taken from the caller's context, not from
                                    // context2.
                                    Activity activity = ViewUtils.unwrapActivity(context);

                                    if (activity != null) {
                                        Window window = activity.getWindow();

                                        // The container spans the window width and is exactly as
                                        // tall as the measured card.
                                        window.addContentView(container,
                                                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layout.getMeasuredHeight()));

                                        // Posting defers the remaining work to a later turn of the
                                        // main thread's message queue, after the container has
                                        // been added. afterShare travels with the
                                        // DelayedLayoutTask.
                                        layout.post(new DelayedLayoutTask(this, card1, data1,
                                                card2, data2, activity, layout, afterShare));
                                    } else {
                                        AppUtils3.recordException(new RuntimeException(
                                                "Activity context cannot be found. Should not happen!"));

                                        // Without an activity nothing is shared, but afterShare
                                        // still runs so the caller's completion step is not
                                        // skipped.
                                        afterShare.onComplete();
                                    }
                                    // The success path ends here, skipping the missing-view report
                                    // below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // two holds the id whose lookup failed, and its resource name goes into the message.
        String resourceName = inflated.getResources().getResourceName(two);
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + resourceName);
    }

    /**
     * activity may be null, as in the achievement path. It is passed on to ShareResultCallback
     * along with afterShare.
     */
    public final void shareView(Activity activity, View view,
                                ShareRenderer renderer, String name,
                                ActionRunnable afterShare) {
        Bundle bundle = new Bundle();
        // Logs a share_invoked event carrying the card name before any drawing starts.
        bundle.putString("name", name);
        AppUtils3.logBundleEvent(bundle, "share_invoked");

        ResultCallback callback;

        if (view != null) {
            Context context = view.getContext();

            Bitmap bitmap = null;

            {
                // The view must already be measured and laid out. With a zero width or height,
                // Bitmap.createBitmap throws IllegalArgumentException before the background task
                // starts.
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                AppUtils3.logTimedEvent("creating bitmap of size "
                        + viewWidth + " x " + viewHeight + " pixels");

                bitmap = Bitmap.createBitmap(viewWidth,
                        viewHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Drawing happens on the calling thread. Only the padding, compression and file
                // write run in BitmapShareTask.
                view.draw(canvas);
            }

            callback = new ShareResultCallback(this,
                    activity, context, afterShare);

            BitmapShareTask task = new BitmapShareTask(context, renderer, callback);
            // execute uses AsyncTask's default serial executor, so share tasks started from here
            // run one after another.
            task.execute(bitmap);
        } else {
            // A null view is logged and afterShare runs at once, so no task is started.
            AppUtils3.recordException(new RuntimeException(
                    "View to share is null. Should not happen!"));
            afterShare.onComplete();
        }
    }
}
