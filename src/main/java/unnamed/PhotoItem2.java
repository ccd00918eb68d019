package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.PriorityQueue;

/**
 * A small holder that the compiled code uses for several things; its kind tells which. Its
 * fields are typed Object and each user casts them back:
 * <ul>
 * <li>a pair (first, second), a labelled value (value, label), a photo slot (photo, photoType,
 * holder), a challenge image (first = challenge, descriptor);</li>
 * <li>a queue of checks run one after the other (queue, complete/finish);</li>
 * <li>the helper of a bitmap rating bar (init reads the bar's progress drawable, bitmap is the tile
 * that sizes the bar);</li>
 * <li>the reader of Google services settings (instance, context, lookup).</li>
 * </ul>
 */
public final class PhotoItem2 implements MediaContent, BottomSheet {
    /** No data. */
    public static final PhotoItem2 EMPTY = new PhotoItem2(-1);

    /** The Google services settings reader of the process, made on first use. */
    public static PhotoItem2 instance;

    private static final Uri GSERVICES_URI = Uri.parse("content://com.google.android.gsf.gservices");

    public final int kind;
    public Object first;
    public Object second;
    public Object value;
    public Object label;
    public Object holder;
    public Object photo;
    public Object photoType;
    public Object descriptor;
    public Object queue;
    public Object bitmap;
    public Object context;
    public Object observer;
    public Object weeks;
    public Object weekDays;
    public boolean flag;
    public boolean completed;

    public PhotoItem2(int kind) {
        this.kind = kind;
    }

    /** Kind 0: holds the context (Google services settings) or another single owner. */
    public PhotoItem2(Object owner) {
        this.kind = 0;
        this.first = owner;
        this.holder = owner;
        if (owner instanceof Context) {
            this.context = owner;
        }
    }

    public PhotoItem2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public PhotoItem2(int kind, Object first) {
        this.kind = kind;
        this.first = first;
        this.holder = first;
    }

    public PhotoItem2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = first;
        this.label = second;
        this.descriptor = second;
    }

    public PhotoItem2(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = second;
        this.holder = first;
        this.flag = flag;
    }

    /**
     * Kind 28, the click listener of a challenge list (first is the adapter, second the screen): a
     * row's challenge was picked, so the screen opens it.
     */
    public void onTimeChanged(long challengeId) {
        if (second instanceof ChallengesListener) {
            ((ChallengesListener) second).openChallengeDetails(challengeId);
        } else {
            ((ChallengeItemListener) second).onChallengeSelected(challengeId);
        }
    }

    /**
     * Kind 28: a completed challenge's row was clicked at the given place on screen. Only the
     * completed-challenges screen lists such rows (its click is taken by ClickHandler); the other
     * screens report the click as unexpected.
     */
    public void onRowClicked(long challengeId, int[] location) {
        if (second instanceof ChallengesListener) {
            ((ChallengesListener) second).onUnexpectedCallback(challengeId, location);
        } else {
            ((ChallengeItemListener) second).onChallengeDaysClicked(challengeId, location);
        }
    }

    /** Kind 28: the create-own card was tapped, so the screen starts a custom challenge. */
    @Override
    public void close() {
        if (second instanceof ChallengesListener) {
            ((ChallengesListener) second).openNewCustomChallenge();
        } else {
            ((ChallengeItemListener) second).onCreateCustomChallenge();
        }
    }

    /** Kind 28: a row's checkbox marked its challenge done (checked) or not done on the shown day. */
    public void onTimeChangedWithState(boolean checked, long challengeId) {
        if (second instanceof ChallengesListener) {
            ((ChallengesListener) second).setChallengeEnabled(checked, challengeId);
        } else {
            ((ChallengeItemListener) second).onChallengeChecked(checked, challengeId);
        }
    }

    /** The queue of checks is done: nothing more is taken from it. */
    public void complete() {
        completed = true;
        if (queue instanceof PriorityQueue) {
            ((PriorityQueue) queue).clear();
        }
    }

    public void finish() {
        complete();
    }

    /**
     * Reads the rating bar's progress drawable from its attributes and keeps the bitmap of its
     * first layer as the tile one star is drawn with.
     */
    public void init(AttributeSet attrs, int defStyleAttr) {
        final ProgressBar bar = (ProgressBar) first;
        final TypedArray array = bar.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.progressDrawable}, defStyleAttr, 0);
        try {
            Drawable drawable = array.getDrawable(0);
            if (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() > 0) {
                drawable = ((LayerDrawable) drawable).getDrawable(0);
            }
            if (drawable instanceof BitmapDrawable) {
                final Bitmap tile = ((BitmapDrawable) drawable).getBitmap();
                this.bitmap = tile;
            }
        } finally {
            array.recycle();
        }
    }

    /**
     * A Google services setting by name, null when it is not set or cannot be read (no context,
     * or no permission to read them).
     */
    public String lookup(String name) {
        if (name == null || !(context instanceof Context)) {
            return null;
        }
        final ContentResolver resolver = ((Context) context).getContentResolver();
        try (Cursor cursor = resolver.query(GSERVICES_URI, null, null, new String[]{name}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(1);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
