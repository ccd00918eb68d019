/*
 * View-model base that holds the Application passed to its constructor, for subclasses to use.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationScopedViewModel extends BaseViewModel {

    public final Application application;

    public ApplicationScopedViewModel(Application application) {
        this.application = application;
    }
}
