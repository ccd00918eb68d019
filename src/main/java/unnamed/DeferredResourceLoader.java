/*
 * Loads deferred values in one of two ways, chosen by the constructor used, and produces them when
 * a() is called. The TypedArray constructor reads a raw resource named by an attribute. It splits
 * each text line on commas and keeps the valid cells, then turns each non-empty row into a
 * CsvRecord. The package-name constructor builds an array of eu5 descriptors whose ids join the
 * base id and the element names in the factory. The fields hold the inputs of either mode, and
 * kind picks the branch.
 */
package unnamed;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.content.res.TypedArray;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class DeferredResourceLoader implements ve2 {

    /**
     * Holds the TypedArray in kind 0 and the ez1 factory in kind 1.
     */
    public final Object payload;
    public final Object source;
    /**
     * Only the two constructors set this, to 0 or 1, and any value other than 0 takes the default
     * branch of a().
     */
    public final int kind;
    public final int index;

    /**
     * attrId is an index into attrs, and getResourceId turns it into the raw resource id later.
     */
    public DeferredResourceLoader(Context context, TypedArray attrs, int attrId) {
        this.kind = 0;
        this.source = context;
        this.payload = attrs;
        this.index = attrId;
    }

    /**
     * version is the number of descriptors a() builds, so it must not exceed the length of
     * factory.e.
     */
    public DeferredResourceLoader(int version, String packageName, ez1 factory) {
        this.kind = 1;
        this.index = version;
        this.source = packageName;
        this.payload = factory;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.source;
                TypedArray attrs = (TypedArray) this.payload;
                // A missing attribute yields the default 0, which openRawResource cannot resolve,
                // so the load then throws.
                int attrId = attrs.getResourceId(this.index, 0);
                InputStream inputStream = context.getResources().openRawResource(attrId);
                Closeable reader = new BufferedReader(new InputStreamReader(inputStream, qm0.a), 8192);
                Iterable csv;
                try {
                    // On failure, closeFinally closes the reader with the error attached as
                    // suppressed, and the original throwable then propagates.
                    csv = bu5.m0(new az0(new jn(3, reader)));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                try {
                    reader.close();
                } catch (IOException e) {
                    // An IOException from close is rethrown unchecked, so a() needs no throws
                    // clause.
                    throw DeferredResourceLoader.<RuntimeException>sneakyThrow(e);
                }
                Iterable csv2 = csv;
                ArrayList rows = new ArrayList(wp0.h(csv2, 10));
                for (Object line : csv2) {
                    // Only cells that pass CsvCells.isValid are kept, so a line of nothing but
                    // invalid cells becomes an empty row.
                    Iterable rowCells = StringHelpers.v0((String) line, new String[]{","}, 6);
                    ArrayList cellList = new ArrayList();
                    for (Object cell : rowCells) {
                        if (CsvCells.isValid((String) cell)) {
                            cellList.add(cell);
                        }
                    }
                    rows.add(vp0.k0(cellList));
                }
                // Empty rows are dropped here, which guarantees that vp0.U below always receives
                // at least one cell.
                ArrayList nonEmptyRows = new ArrayList();
                for (Object row : rows) {
                    if (!((List) row).isEmpty()) {
                        nonEmptyRows.add(row);
                    }
                }
                ArrayList uniqueRows = new ArrayList(wp0.h(nonEmptyRows, 10));
                for (Object row : nonEmptyRows) {
                    List rowCells = (List) row;
                    String locale = (String) vp0.U(rowCells);
                    uniqueRows.add(new CsvRecord(locale, vp0.Q(rowCells)));
                }
                return uniqueRows;
            }
            default: {
                // Each id is the base id, a dot and the i-th element name. For example, base "x"
                // and e[0] "y" give "x.y".
                String baseId = (String) this.source;
                ov4 pluginDescriptor = (ez1) this.payload;
                int size = this.index;
                eu5[] descriptors = new eu5[size];
                for (int i = 0; i < size; i++) {
                    String elementId = new StringBuilder(baseId).append('.')
                        .append(pluginDescriptor.e[i])
                        .toString();
                    // Every descriptor gets an empty child array.
                    descriptors[i] = je7.e(elementId, wb6.h, new eu5[0]);
                }
                return descriptors;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the checked exception escapes unchanged, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
