package unnamed;

import java.util.LinkedHashMap;

/** The offerings response: the current offering, all offerings by id, placements and targeting. */
public final class lc4 {
    public final gc4 current;
    public final LinkedHashMap all;
    public final jc4 placements;
    public final kc4 targeting;

    public lc4(gc4 current, LinkedHashMap all, jc4 placements, kc4 targeting) {
        this.current = current;
        this.all = all;
        this.placements = placements;
        this.targeting = targeting;
    }
}
