/*
 * Maps one value to another in one of two ways fixed at construction. A nonzero type treats the
 * stored object as a Context and turns a MeasurementType into its name. Type 0 treats it as a us
 * value and rebuilds it with the input placed into its nested details.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.MeasurementType;

import java.util.List;
import java.util.function.Function;

public final class MappingFunction
        implements Function {

    public final int type;
    public final Object shortcutManager;

    public MappingFunction(int n, Object object) {
        this.type = n;
        this.shortcutManager = object;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.type;
        Object object2 = this.shortcutManager;
        if (n != 0) {
            Context context = (Context)object2;
            MeasurementType measurementType = (MeasurementType)object;
            n = WorkerProvider.counter;
            return measurementType.getName(context);
        }
        us source = (us)object2;
        p41 input = (p41)object;
        ts resultBuilder = source.a();
        a51 section = source.c;
        vs sectionBuilder = section.a();
        xs details = (xs)((ws)section).a;
        List entries = details.a;
        u41 primary = details.b;
        k41 secondary = details.c;
        at extra = details.e;
        List binaries = details.f;
        us result;
        // When binaries is null, the missing property is reported through x0.l and apply returns
        // null instead of a rebuilt value.
        if (binaries == null) {
            StringBuilder builder = new StringBuilder();
            if (binaries == null) {
                builder.append(" binaries");
            }
            x0.l(r21.j("Missing required properties:", builder));
            result = null;
        } else {
            // The other details fields are carried over, and the input takes the slot between
            // secondary and extra. The new section becomes field c of the outer builder before
            // that builder is built.
            sectionBuilder.a = new xs(entries, primary, secondary, input, extra, binaries);
            resultBuilder.c = sectionBuilder.a();
            result = resultBuilder.a();
        }
        return result;
    }

}
