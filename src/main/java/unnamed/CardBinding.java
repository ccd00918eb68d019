package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.R;


/** Views of a value card (header, value, detail) and of an achievement card (icon, outline, level). */
public final class CardBinding implements ViewBinding {
    public final View root;
    public final View background;
    public final View backgroundView;
    public final TextView header;
    public final TextView subheader;
    public final TextView value;
    public final TextView detail;
    public final ImageView icon;
    public final ImageView outline;
    public final TextView textLevel;
    public final View premiumBadge;

    public CardBinding(View root, View background, TextView header, TextView subheader, TextView value, TextView detail, ImageView icon, ImageView outline, TextView textLevel, View premiumBadge) {
        this.root = root;
        this.background = background;
        this.backgroundView = background;
        this.header = header;
        this.subheader = subheader;
        this.value = value;
        this.detail = detail;
        this.icon = icon;
        this.outline = outline;
        this.textLevel = textLevel;
        this.premiumBadge = premiumBadge;
    }

    /** Binds the views of a card layout; a card without some of them (value or achievement card) leaves those null. */
    public static CardBinding bind(View view) {
        return new CardBinding(view, view.findViewById(R.id.card_background), view.findViewById(R.id.card_header),
                view.findViewById(R.id.card_subheader), view.findViewById(R.id.card_value), view.findViewById(R.id.card_detail),
                view.findViewById(R.id.card_icon), view.findViewById(R.id.card_outline), view.findViewById(R.id.card_text_level),
                view.findViewById(R.id.card_premium_badge));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
