/*
 * Holds a banner's display flags plus either a banner type or, through the no-argument
 * constructor, a SlotMap. clear() scans that map's in-use slots and then empties it. EMPTY is
 * built by the int constructor, so every field keeps its default: not visible, not dismissed, no
 * banner.
 */
package unnamed;

import com.bradevan.view.entities.AppBannerType;

public final class BannerState implements Presenter {
    public static final BannerState EMPTY = new BannerState(0);

    public boolean visible;
    public Object banner;
    public boolean dismissed;
    /** The banner sits on a light background (day mode): white card, elevation, icon outline. */
    public boolean lightBackground;

    public BannerState(AppBannerType banner, boolean visible, boolean dismissed, boolean lightBackground) {
        this.banner = banner;
        this.visible = visible;
        this.dismissed = dismissed;
        this.lightBackground = lightBackground;
    }

    public BannerState() {
        this.visible = true;
        // clear() casts this field to SlotMap, so it may only run on instances made by this
        // constructor; a banner type here fails the cast.
        this.banner = new SlotMap();
    }

    // walks every stored list before clearing the map
    public void clear() {
        SlotMap map = (SlotMap) banner;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // lastIndex stops before the final word of metadata; a metadata array shorter than 2 skips
        // the scan entirely.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                // Skips a group of 8 control bytes only when every byte has its high bit set and
                // its lowest bit clear, which no byte under 128 satisfies.
                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                    // For every group before lastIndex, ~(i - lastIndex) is non-negative and count
                    // is 8; at i == lastIndex it is -1, its top bit gives 1, so only 7 slots are
                    // read and the loop ends below.
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A low byte under 128 (high bit clear) marks the slot as in use; shifting
                        // by 8 brings the next slot's byte down.
                        if ((0xffL & slot) < 128L) {
                            Object value = values[(i << 3) + j];
                            if (value instanceof SlotList) {
                                SlotList list = (SlotList) value;
                                Object[] content = list.content;
                                int size = list.size;
                                for (int k = 0; k < size; k++) {
                                    Object item = content[k];
                                }
                            }
                        }
                        slot >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        map.clear();
    }

    public BannerState(int marker) {
    }
}
