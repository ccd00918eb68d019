package unnamed;

import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;

/**
 * Makes view models of a fragment: by their (Application) constructor when they take one and an
 * application is known, else by their no-argument constructor. The default arguments are kept
 * for the models that read them.
 */
public final class StateModelFactory implements ModelFactory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public StateModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T forClass(Class modelClass) {
        try {
            if (this.application != null) {
                try {
                    Constructor constructor = modelClass.getConstructor(Application.class);
                    return (T) constructor.newInstance(this.application);
                } catch (NoSuchMethodException e) {
                    // no application constructor: the plain one below
                }
            }
            return (T) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
