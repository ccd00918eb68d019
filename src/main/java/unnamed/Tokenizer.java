package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bradevan.receivers.SpecialOfferEndReceiver;

/**
 * Small callbacks merged into one class that switches on kind:
 * 3, 4, 14 the back arrow of a screen's header closes that screen (target is the activity);
 * 10 the alarm that ends the running special offer fires SpecialOfferEndReceiver.
 * Built with a character, it is the separator a TokenSplitter splits on.
 */
public final class Tokenizer implements BackClickListener, PendingIntentProvider {
    /** The request code of the offer-end alarm (the start and last-chance ones use the offer code). */
    public static final int OFFER_END_REQUEST_CODE = 6010;

    public final int kind;
    public final Object target;
    public final char separator;

    public Tokenizer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.separator = 0;
    }

    public Tokenizer(char separator) {
        this.kind = -1;
        this.target = null;
        this.separator = separator;
    }

    /** Whether c is the separator. */
    public boolean matches(char c) {
        return c == separator;
    }

    @Override
    public void onBackClick() {
        switch (kind) {
            case 3:
            case 4:
            case 14:
                ((Activity) target).finish();
                return;
            default:
                throw new IllegalStateException("Tokenizer kind " + kind + " is no back listener");
        }
    }

    @Override
    public PendingIntent createPendingIntent(Context context) {
        if (kind != 10) {
            throw new IllegalStateException("Tokenizer kind " + kind + " builds no alarm");
        }
        final var intent = new Intent(((SpecialOfferModule) target).context, SpecialOfferEndReceiver.class);
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT.
        return ArrayUtils.getPendingIntent(context, OFFER_END_REQUEST_CODE, intent, 134217728);
    }
}
