package unnamed;

/**
 * A statistics row of the trends list: title, subtitle and detail texts, and the value in its
 * colour (bold for the highlighted row).
 */
public final class StatsItem {
    public String title;
    public String subtitle;
    public String detail;
    public String value;
    public int valueColor;
    public boolean bold;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatsItem)) {
            return false;
        }
        final var item = (StatsItem) other;
        return java.util.Objects.equals(title, item.title) && java.util.Objects.equals(subtitle, item.subtitle)
                && java.util.Objects.equals(detail, item.detail) && java.util.Objects.equals(value, item.value)
                && valueColor == item.valueColor && bold == item.bold;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, subtitle, detail, value, valueColor, bold);
    }
}
