package unnamed;

import android.content.Intent;
import android.view.View;

import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.EntryActivity;

import java.time.LocalDate;

/**
 * The photo comparison promo card: 0 its close button (the promo is not shown again); 1 its photo
 * and 2 its button open today's entry with the front photo picker.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final Object promo;
    public final int kind;

    public PromoClickListener(Object promo, int kind) {
        this.promo = promo;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AppPreferences.put(AppPreferences.isPhotoComparisonPromoCardPossible, Boolean.FALSE);
            ((View) view.getParent().getParent()).setVisibility(View.GONE);
            return;
        }
        final var intent = new Intent(view.getContext(), EntryActivity.class);
        intent.putExtra("REMINDER_NOTIFICATION_DATE", LocalDate.now());
        intent.putExtra("INITIAL_SELECT_PHOTO_DIALOG_TYPE", PhotoType.FRONT);
        intent.putExtra("SOURCE", "photo_comparison_promo");
        view.getContext().startActivity(intent);
    }
}
