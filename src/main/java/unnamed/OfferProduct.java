/*
 * Gives one holiday offer's texts, picture and accent colour by reading three parallel arrays at
 * the offer's kind. Each title-like getter returns the kind's title string, and both picture
 * getters return the same drawable. The last-chance text and the keep-forever subtitle and
 * headline use shared strings that are the same for every kind.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.Color;

/**
 * Texts, picture and colour of one holiday special offer, chosen by kind: 0 autumn, 1 back to
 * school, 2 black friday, 3 halloween, 4 mental health day, 5 midsummer, 6 St Patrick's day,
 * 7 spring, 8 summer, 9 valentine, 10 winter, 11 world environment day.
 */
public final class OfferProduct extends FieldOps {
    /**
     * The three arrays are indexed alike: entry i of each belongs to kind i, so adding or
     * reordering an entry means changing all three together.
     */
    private static final int[] TITLES = {
            R.string.special_offer_autumn, R.string.special_offer_back_to_school,
            R.string.special_offer_black_friday, R.string.special_offer_halloween,
            R.string.special_offer_mental_health, R.string.special_offer_midsummer,
            R.string.special_offer_st_patrick, R.string.special_offer_spring,
            R.string.special_offer_summer, R.string.special_offer_valentine,
            R.string.special_offer_winter, R.string.special_offer_world_environment};
    private static final int[] PICTURES = {
            R.drawable.pic_offer_autumn, R.drawable.pic_offer_back_to_school,
            R.drawable.pic_offer_black_friday, R.drawable.pic_offer_halloween,
            R.drawable.pic_offer_mental_health, R.drawable.pic_offer_midsummer,
            R.drawable.pic_offer_st_patrick, R.drawable.pic_offer_spring,
            R.drawable.pic_offer_summer, R.drawable.pic_offer_valentine,
            R.drawable.pic_offer_winter, R.drawable.pic_offer_world_environment};
    /**
     * For example, kind 2 reads its title, its picture and Color.CUSTOM_25 from position 2 of each
     * array.
     */
    private static final Color[] COLORS = {
            Color.CUSTOM_9, Color.CUSTOM_4, Color.CUSTOM_25, Color.CUSTOM_10, Color.CUSTOM_17,
            Color.CUSTOM_6, Color.CUSTOM_14, Color.CUSTOM_15, Color.CUSTOM_7, Color.CUSTOM_1,
            Color.CUSTOM_20, Color.CUSTOM_13};

    public final int kind;

    /**
     * Kind is not checked here; a value outside 0 to 11 throws ArrayIndexOutOfBoundsException the
     * first time a getter reads an array.
     */
    public OfferProduct(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getKeepForeverTitle(MainActivity activity) {
        return activity.getString(TITLES[kind]);
    }

    @Override
    public final int getIconResId() {
        return PICTURES[kind];
    }

    @Override
    public final String getLimitedOfferText(MainActivity activity) {
        // The limited offer text, the limited offer title and the keep-forever badge all return
        // this same title string.
        return activity.getString(TITLES[kind]);
    }

    @Override
    public final Color getAccentColor() {
        return COLORS[kind];
    }

    @Override
    public final String getLimitedOfferTitle(Context context) {
        return context.getString(TITLES[kind]);
    }

    @Override
    public final int getSecondaryIconResId() {
        // Returns the same drawable as getIconResId, so both icon slots show one picture.
        return PICTURES[kind];
    }

    @Override
    public final String getLastChanceText(Context context) {
        // Independent of kind.
        return context.getString(R.string.last_chance);
    }

    @Override
    public final String getKeepForeverSubtitle(Context context) {
        return context.getString(R.string.pay_once_keep_forever);
    }

    @Override
    public final String getKeepForeverBadge(Context context) {
        return context.getString(TITLES[kind]);
    }

    @Override
    public final String getKeepForeverHeadline(MainActivity activity) {
        // The same string as getKeepForeverSubtitle, looked up through the activity instead of a
        // plain Context.
        return activity.getString(R.string.pay_once_keep_forever);
    }
}
