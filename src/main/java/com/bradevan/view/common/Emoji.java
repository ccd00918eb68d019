/*
 * Names emoji by their Unicode code points and turns each one into a displayable string. Entries
 * with several values are sequences: 65039 requests emoji presentation of the preceding character,
 * and 8205 (zero-width joiner) combines neighbours, for example a person with a gender sign, into
 * one glyph.
 */
package com.bradevan.view.common;

public enum Emoji {

    THINKING(129300),
    US_FLAG(127482, 127480),
    UK_FLAG(127468, 127463),
    SMILING_FACE_WITH_OPEN_MOUTH(128516),
    DIZZY_FACE(128565),
    INDEX_POINTING_UP(9757, 65039),
    FACE_SAVOURING_FOOD(128523),
    CLAPPING_HANDS(128079),
    /**
     * Uses the same code point as DIRECT_HIT, so both produce equal strings.
     */
    SNIPER_ONE_SHOT(127919),
    CONFETTI(127881),
    SPIRAL_CALENDAR_PAD(128467, 65039),
    ALARM_CLOCK(9200),
    TROPHY(127942),
    FLEXED_BICEPS(128170),
    CHECK_MARK_BUTTON(9989),
    RED_APPLE(127822),
    MICROSCOPE(128300),
    SCALES(9878, 65039),
    PORTABLE_WATER(128688),
    FORK_AND_KNIFE_WITH_PLATE(127869, 65039),
    BANKNOTE_WITH_DOLLAR_SIGN(128181),
    DIRECT_HIT(127919),
    BACKHAND_INDEX_POINTING_DOWN(128071),
    PILL(128138),
    FOLDED_HANDS(128591),
    WARNING_SIGN(9888, 65039),
    NO_ENTRY(9940),
    NOTEBOOK(128211),
    STRAIGHT_RULER(128207),
    BELL(128276),
    ROCKET(128640),
    MAN_LIFTING_WEIGHTS(127947, 65039, 8205, 9794, 65039),
    MAN_RUNNING(127939, 8205, 9794, 65039),
    CAMERA(128247),
    CAMERA_WITH_FLASH(128248),
    CHEQUERED_FLAG(127937),
    WOMAN_MOUNTAIN_BIKING(128693, 8205, 9792, 65039),
    DROPLET(128167),
    BOWL_WITH_SPOON(129379),
    BROCCOLI(129382),
    NO_ENTRY_SIGN(128683),
    TELEVISION(128250),
    COCKTAIL_GLASS(127864),
    FRENCH_FRIES(127839),
    SLEEPING_FACE(128564),
    CRESCENT_MOON(127769),
    POULTRY_LEG(127831),
    POPCORN(127871),
    CUP_WITH_STRAW(129380),
    CANDY(127852),
    MAN_KNEELING(129486, 8205, 9794, 65039),
    WOMAN_CART_WHEELING(129336, 8205, 9792, 65039),
    WOMAN_WALKING(128694, 8205, 9792, 65039),
    MAN_IN_LOTUS_POSITION(129496, 8205, 9794, 65039),
    BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR(9197, 65039),
    FINGERS_CROSSED(129310),
    CROSS_MARK(10060),
    RAISED_HAND_WITH_FINGERS_SPLAYED(128400, 65039),
    WRITING_HAND(9997, 65039),
    RAISED_HAND(9995),
    HUSHED_FACE(128559),
    FISTED_HAND_SIGN(128074),
    STOPWATCH(9201, 65039),
    ARTIST_PALETTE(127912),
    FIRE(128293),
    FIRST_PLACE_MEDAL(129351),
    TICKET(127915),
    POLICE_CAR_LIGHT(128680),
    CONFUSED_FACE(128533),
    THUMBS_UP(128077),
    STAR(11088);

    /**
     * Code points in rendering order. Flags are pairs of regional indicators.
     */
    public final int[] codePoints;

    Emoji(int... codePoints) {
        this.codePoints = codePoints;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int codePoint : codePoints) {
            sb.append(new String(Character.toChars(codePoint)));
        }
        return sb.toString();
    }
}
