/*
 * A single final class whose constant kind picks one of several unrelated roles, and each
 * constructor fills the six Object fields with different things: drawable id arrays (kind 0),
 * challenge-screen launchers and services (kind 1), a gallery photo picker (kind 8), or views of
 * two layouts (kinds 5 and 6). Each method casts the fields to the types its role stored, so it
 * only works on an instance built for that role; otherwise the cast throws ClassCastException. The
 * photo picker flows from the launcher in source through pickPhoto, which copies each picked Uri
 * into the temp folder held in extra. startChallenge and launchChallengeDetail rely on kind 1's
 * holder, root and extra.
 */
package unnamed;

import com.revenuecat.purchases.LogLevel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import me.zhanghai.android.materialprogressbar.R;

import org.json.JSONException;
import org.json.JSONObject;

// Shared implementation whose fields are used differently depending on kind.
public final class MultiComponent implements ViewBinding {
    /**
     * Fixed at construction; getRoot is the only shown method that branches on it.
     */
    public final int kind;
    /**
     * All six fields are public and mutable, so outside code may reassign them; clearCache writes
     * state.
     */
    public Object root;
    public Object tag;
    public Object holder;
    public Object source;
    public Object extra;
    public Object state;

    // Drawable id groups checked by getTintList.
    public MultiComponent() {
        this.kind = 0;
        // Each array is an independent group of drawable ids, meant to be tested with contains2.
        this.root = new int[] {
            R.drawable.abc_textfield_search_default_mtrl_alpha,
            R.drawable.abc_textfield_default_mtrl_alpha,
            R.drawable.abc_ab_share_pack_mtrl_alpha
        };
        this.tag = new int[] {
            R.drawable.abc_ic_commit_search_api_mtrl_alpha,
            com.bradevan.R.drawable.abc_seekbar_tick_mark_material,
            com.bradevan.R.drawable.abc_ic_menu_share_mtrl_alpha,
            com.bradevan.R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
            com.bradevan.R.drawable.abc_ic_menu_cut_mtrl_alpha,
            com.bradevan.R.drawable.abc_ic_menu_selectall_mtrl_alpha,
            com.bradevan.R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        };
        this.source = new int[] {
            R.drawable.abc_popup_background_mtrl_mult,
            com.bradevan.R.drawable.abc_cab_background_internal_bg,
            R.drawable.abc_menu_hardkey_panel_mtrl_mult
        };
        this.state = new int[] {
            com.bradevan.R.drawable.abc_tab_indicator_material,
            com.bradevan.R.drawable.abc_textfield_search_material
        };
        this.holder = new int[] {
            com.bradevan.R.drawable.abc_btn_check_material,
            com.bradevan.R.drawable.abc_btn_radio_material,
            com.bradevan.R.drawable.abc_btn_check_material_anim,
            com.bradevan.R.drawable.abc_btn_radio_material_anim
        };
        this.extra = new int[] {
            R.drawable.abc_textfield_activated_mtrl_alpha,
            R.drawable.abc_textfield_search_activated_mtrl_alpha,
            R.drawable.abc_cab_background_top_mtrl_alpha,
            com.bradevan.R.drawable.abc_text_cursor_material,
            2131230922,
            2131230923,
            2131230924
        };
    }

    // Challenge screen helper holding three activity result launchers.
    public MultiComponent(Context context, androidx.activity.result.ActivityResultCaller activityResultRegistry,
                   ChallengeListener chooserPickerListener) {
        this.kind = 1;
        this.root = context;
        // AndroidX requires registerForActivityResult to run before the caller reaches STARTED, so
        // these launchers must be created during construction rather than on demand. The index 0,
        // 1 or 2 passed to each ChallengeResultListener tells which launcher delivered a result.
        this.tag = activityResultRegistry.registerForActivityResult(
                new ResultContract(5), new ChallengeResultListener(this, 0));
        // launchChallengeDetail fires this launcher, so detail-screen results arrive at listener
        // index 1.
        this.extra = activityResultRegistry.registerForActivityResult(
                new ResultContract(5), new ChallengeResultListener(this, 1));
        this.source = activityResultRegistry.registerForActivityResult(
                new ResultContract(5), new ChallengeResultListener(this, 2));
        this.state = chooserPickerListener;
        // startChallenge later casts this object to both EntryService and ChallengeDetailHost.
        this.holder = (EntryService) ServiceLocator.get(EntryService.class);
    }

    // Gallery photo picker of a screen's PhotoPickerController: the picked Uri (ActionListener kind
    // 21) goes through pickPhoto into extra, the temp folder, and on to root. holder is the PIN lock
    // store, suspended while the picker is in front; source starts the picker; state is where it
    // was opened.
    public MultiComponent(Context context, androidx.activity.result.ActivityResultCaller resultCaller,
                   PurchaseAndPhotoController controller) {
        this.kind = 8;
        this.root = controller;
        this.tag = context;
        this.holder = Modules.getInstance(PinLockStore.class);
        // Only the path is built here; pickPhoto creates the folder with mkdirs before writing
        // into it.
        this.extra = new File(context.getFilesDir(), "photos_select_temp");
        final androidx.activity.result.ActivityResultLauncher<PickVisualMediaRequest> registered =
                resultCaller.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (ActivityResultCallback) new ActionListener(21, this));
        this.source = new ResultLauncher() {
            @Override
            public void launch(Object input) {
                // Callers pass a PickMediaRequest, and its mediaType is cast to the AndroidX
                // VisualMediaType before the real request is built.
                PickMediaRequest request = (PickMediaRequest) input;
                registered.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType((ActivityResultContracts.PickVisualMedia.VisualMediaType) request.mediaType)
                        .build());
            }

            @Override
            public void unregister() {
                // Delegating unregister releases the underlying launcher, so it can't be used
                // again afterwards.
                registered.unregister();
            }
        };
    }

    // View binding of a frame layout.
    public MultiComponent(FrameLayout root, TextView title, TextView actionLabel,
                   LinearLayout contentContainer, LinearLayout headerContainer,
                   FrameLayout actionLayout) {
        // getRoot returns root as a FrameLayout for this kind.
        this.kind = 5;
        this.root = root;
        this.tag = title;
        this.extra = actionLabel;
        this.source = contentContainer;
        this.state = headerContainer;
        this.holder = actionLayout;
    }

    // View binding of a card layout.
    public MultiComponent(MaterialCardView container, RectangleButton emailButton,
                   ImageView benefitsBadge, TextItemBinding electricityContainer,
                   LinearLayout offersContainer, WeekDayHolder avatarContainer,
                   TextView emailText, TextView passwordText) {
        // getRoot casts root to MaterialCardView for this kind.
        this.kind = 6;
        this.root = container;
        this.tag = emailButton;
        this.extra = benefitsBadge;
        this.source = offersContainer;
        this.state = emailText;
        this.holder = passwordText;
    }

    public MultiComponent(int kind) {
        // All six fields stay null until something assigns them.
        this.kind = kind;
    }

    /**
     * Linear scan that stops at the first match; an empty array returns false, and a null array
     * throws NullPointerException.
     */
    public static boolean contains2(int[] values, int value) {
        for (int number : values)
            if (number == value)
                return true;
        return false;
    }

    /**
     * Builds a three-layer rating-bar drawable (full star, half star, repeating full star) whose
     * square size in pixels comes from the dimension resource resId.
     */
    public static LayerDrawable createRatingStars(androidx.appcompat.widget.ResourceManagerInternal drawableManager, Context context,
            int resId) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(resId);
        Drawable d = drawableManager.getDrawable(context, com.bradevan.R.drawable.abc_star_black_48dp);
        Drawable d2 = drawableManager.getDrawable(context, com.bradevan.R.drawable.abc_star_half_black_48dp);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        // A BitmapDrawable whose size already matches exactly is reused as is; any other drawable
        // is rasterised into a new ARGB_8888 square. For example, with a 16 px dimension, a 24 px
        // vector star is drawn scaled into a 16x16 bitmap.
        if ((d instanceof BitmapDrawable) && d.getIntrinsicWidth() == dimensionPixelSize
                && d.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) d;
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            d.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            d.draw(canvas);
            bitmapDrawable = new BitmapDrawable(createBitmap);
            // Two separate drawables share one bitmap, so the tile mode set next affects only the
            // progress layer.
            bitmapDrawable2 = new BitmapDrawable(createBitmap);
        }
        // Horizontal REPEAT makes the progress layer tile the star across its width when its
        // bounds are wider than one star.
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable3;
        if ((d2 instanceof BitmapDrawable) && d2.getIntrinsicWidth() == dimensionPixelSize
                && d2.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable3 = (BitmapDrawable) d2;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            d2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            d2.draw(canvas2);
            bitmapDrawable3 = new BitmapDrawable(createBitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
            bitmapDrawable,
            bitmapDrawable3,
            bitmapDrawable2
        });
        // These standard ids are what a progress or rating widget looks up to find its background,
        // secondary and primary layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    @Override
    public View getRoot() {
        // Kind 5 holds a FrameLayout in root; every other kind is cast to a card, which only kind
        // 6 stores there.
        if (kind != 5) {
            return (MaterialCardView) root;
        }
        return (FrameLayout) root;
    }

    public boolean isOfflineAllowed() {
        PurchasesAppConfig request = (PurchasesAppConfig) source;
        // All three conditions must hold. Offline entitlements enabled, no custom entitlement
        // computation and a non-test store gives true; switching the store to TEST_STORE alone
        // gives false.
        return request.enableOfflineEntitlements && !request.dangerousSettings.customEntitlementComputation
                && request.store != PurchaseStore.TEST_STORE;
    }

    public void startChallenge(ChallengeItem challengeBadge, String source) {
        ChallengeKind challenge = challengeBadge.challengeKind;
        PredefinedChallenge predefined = challenge.getPredefinedChallenge();
        // Without a predefined definition nothing is queried; the problem is reported and the
        // method returns.
        if (predefined == null) {
            Logger3.report("Predefined challenge is null. Should not happen!");
            return;
        }
        // holder is the EntryService set by the kind 1 constructor; here it must also be a
        // ChallengeDetailHost.
        EntryService purchaseController = (EntryService) holder;
        long challengeId = challenge.getId();
        AchievementUpdateRunnable update = new AchievementUpdateRunnable(
                this, source, challenge, predefined, 0);
        ChallengeDetailHost owner = (ChallengeDetailHost) purchaseController;
        PurchasesServiceHolder state = owner.serviceHolder();
        ChallengeQueryCallback callback = new ChallengeQueryCallback(owner, update);
        ((AssetDataRepository) state).getClass();
        DatabaseManager dataStore = (DatabaseManager) PurchasesServiceHolder.getInstance();
        dataStore.getClass();
        // The lookup by challenge id runs on the serial executor. Its result reaches
        // ChallengeQueryCallback, which holds the update runnable carrying source and both
        // challenge objects.
        DatabaseExecutor.runOnSerialExecutorWithCallback(
                new QueryTask(dataStore, challengeId, 0)::query, callback);
    }

    public void pickPhoto(ArrayDeque deque, ArrayList result,
            TaskCallback3 taskCallback3) {
        // Takes one Uri per call from the head of the queue. An empty queue ends the batch by
        // handing the accumulated result list to the final callback.
        Uri uri = (Uri) deque.poll();
        if (uri == null) {
            taskCallback3.onSuccess(result);
            return;
        }
        // The remaining queue, the result list and the final callback travel with this callback,
        // so each error below is reported through it.
        PhotoSelectCallback pickPhotoCallback = new PhotoSelectCallback(this, result, deque, taskCallback3);
        File downloadDir = (File) extra;
        Context context = (Context) tag;
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null,
                    null, null);
            if (cursor == null) {
                pickPhotoCallback.onError(new Exception("Photo select cursor is null!"));
            } else if (!cursor.moveToFirst()) {
                // Every failure branch closes the cursor before reporting, so no cursor stays open
                // on error.
                cursor.close();
                pickPhotoCallback.onError(new Exception("Photo select cursor item not found!"));
            } else {
                int nameIndex = cursor.getColumnIndex("_display_name");
                if (nameIndex == -1) {
                    cursor.close();
                    pickPhotoCallback.onError(new Exception("Photo select cursor index is -1!"));
                    return;
                }
                String fileName = cursor.getString(nameIndex);
                cursor.close();
                if (fileName == null) {
                    pickPhotoCallback.onError(new Exception("Photo select cursor name is null!"));
                    return;
                }
                downloadDir.mkdirs();
                String baseFileName = "file";
                if (!TextUtils.isEmpty(fileName)) {
                    // Strips the characters \ / : * ? " < > |, so "my:photo?.jpg" becomes
                    // "myphoto.jpg". Names longer than 50 characters are cut to their first 50,
                    // and a name left empty becomes "file".
                    fileName = fileName.replaceAll("[\\\\/:*?\"<>|]", "");
                    baseFileName = fileName.length() > 50 ? fileName.substring(0, 50)
                            : (fileName.isEmpty() ? "file" : fileName);
                }
                // Two picks with the same cleaned display name map to the same destination path.
                File destination = new File(downloadDir, baseFileName);
                TaskCallback4 downloadCallback = new TaskCallback4(
                        this, destination, pickPhotoCallback, 0);
                // Task mode 3, given the context, the destination and the callback, runs the copy
                // of the Uri on the shared thread pool so the caller's thread is not blocked.
                BackupDriveTask kl = new BackupDriveTask(3);
                kl.target = context;
                kl.extra = destination;
                kl.error = downloadCallback;
                kl.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[] { uri });
            }
        } catch (Exception exception) {
            // Any exception thrown from the query, the folder creation or the task setup is routed
            // to the same error path.
            pickPhotoCallback.onError(exception);
        }
    }

    public void launchChallengeDetail(long challengeId, String source,
            boolean shouldHighlight) {
        // root is the Context stored by the kind 1 constructor.
        Intent intent = new Intent((Context) root, ChallengeDetailActivity.class);
        intent.putExtra("CHALLENGE_ID", challengeId);
        intent.putExtra("SOURCE", source);
        intent.putExtra("SHOULD_HIGHLIGHT_ITEM", shouldHighlight);
        ((androidx.activity.result.ActivityResultLauncher) extra).launch(intent);
    }

    /**
     * synchronized serialises concurrent calls on one instance. Once state is null, later calls do
     * nothing.
     */
    public synchronized void clearCache() {
        if (state != null) {
            LogLevel logLevel = LogLevel.DEBUG;
            if (com.revenuecat.purchases.Purchases.getLogLevel().compareTo(logLevel) <= 0) {
                logLevel.name();
            }
            // Dropping the reference is the only lasting effect of this method.
            state = null;
        }
    }

}
