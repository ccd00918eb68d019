package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class RouteTable
{

    /**
     * Converters keyed by the source id in the low 6 bits and the target id
     * in the next 6 bits.
     */
    @NotNull
    public static final IntKeyedMap converters;

    static
    {
        final Domain fr = Domains.PRIMARY;
        final Domain fn = Domains.SECONDARY;

        final SameDomainConverter zz = new SameDomainConverter(fr, fr, 1);

        final DomainConverter pn = new DomainConverter(fr, fn, 0);

        final DomainConverter np = new DomainConverter(fn, fr, 0);

        // Read only so that the holder class gets initialized first
        final IntKeyedMap sharedMap = IntKeyedMapHolder.instance;

        converters = new IntKeyedMap();
        // Key is source | (target << 6); for example, source 3 and target 5 give 3 + 320 = 323.
        // Ids above 63 would spill into the target bits.
        converters.put(fr.id | (fr.id << 6), zz);
        converters.put(fr.id | (fn.id << 6), pn);
        converters.put(fn.id | (fr.id << 6), np);
    }

}
