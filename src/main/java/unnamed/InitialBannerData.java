package unnamed;

import com.bradevan.view.common.Color;

/** What the home banner of the initial (first-days) offer shows; EMPTY when it shows nothing. */
public final class InitialBannerData {
    public static final InitialBannerData EMPTY = new InitialBannerData();

    public String title;
    public String subtitle;
    public String countdown;
    public Color color;

    public InitialBannerData() {
    }
}
