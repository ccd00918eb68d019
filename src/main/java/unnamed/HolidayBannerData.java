package unnamed;

import com.bradevan.view.common.Color;

/** What the home banner of a holiday offer shows; EMPTY when it shows nothing. */
public final class HolidayBannerData {
    public static final HolidayBannerData EMPTY = new HolidayBannerData();

    public String title;
    public String subtitle;
    public int imageRes;
    public Color color;

    public HolidayBannerData() {
    }
}
