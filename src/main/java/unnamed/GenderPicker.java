/*
 * Bottom sheet that lists every Gender constant as a picker row, labelled from its labelRes
 * string, under a "select gender" header. It uses GenderViewModel as its view model class.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.Gender;

import java.util.ArrayList;
import java.util.List;

public class GenderPicker extends BottomSheetListFragment2<Gender, GenderViewModel> {

    @Override
    public final Class getViewModelClass() {
        return GenderViewModel.class;
    }

    @Override
    public final PlayCoreLogger createHeader() {
        return new PlayCoreLogger(requireHostContext().getString(com.bradevan.R.string.select_gender), 3);
    }

    @Override
    public final List buildItems(final BaseViewModel vm) {
        GenderViewModel cast = (GenderViewModel)vm;
        Context context = requireHostContext();
        Gender[] iterable = Gender.values();
        List underlying = new ArrayList();
        if (iterable != null) {
            for (Gender p : iterable) {
                String string = context.getString(p.labelRes);
                // Each row stores the Gender constant itself as its value, uses view type 0 and
                // sets every margin and the elevation to zero.
                PickerItem tmp = new PickerItem();
                tmp.viewType = 0;
                tmp.value = p;
                tmp.label = string;
                tmp.marginTop = 0;
                tmp.marginBottom = 0;
                tmp.marginStart = 0;
                tmp.marginEnd = 0;
                tmp.elevation = 0;
                underlying.add(tmp);
            }
        }
        return underlying;
    }
}
