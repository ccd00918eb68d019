/*
 * Creates view models by class, passing an Application to the public one-argument constructor of
 * classes assignable to ApplicationScopedViewModel and leaving other classes to the superclass.
 * The Application comes from the constructor or, in forClassWithOptions, from the extras under
 * APPLICATION_KEY; with neither, forClass fails for any class and forClassWithOptions fails only
 * for application-scoped ones.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ViewModelFactory extends ClassMetadataProvider {
	public static final FeatureFlag APPLICATION_KEY = new FeatureFlag(9);
	public static ViewModelFactory instance;
	public final Application application;

	public ViewModelFactory(Application application) {
		this.application = application;
	}

	@Override
	public final BaseViewModel forClass(Class cls) {
		// Without a held Application this path has no other source, so it fails through
		// DynamicSetting instead of creating anything.
		if (this.application != null) {
			return createWithApplication(cls, this.application);
		} else {
			DynamicSetting.throwUnsupportedWithMessage("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
			return null;
		}
	}

	@Override
	public final BaseViewModel forClassWithOptions(Class cls, CreationOptions extras) {
		// A held Application wins over any in the extras.
		if (this.application != null) {
			return forClass(cls);
		}
		FeatureFlag featureFlag = APPLICATION_KEY;
		Application application = (Application) extras.get(featureFlag);
		if (application != null) {
			return createWithApplication(cls, application);
		}
		if (ApplicationScopedViewModel.class.isAssignableFrom(cls)) {
			ModeSwitcher.failIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
			return null;
		}
		return super.forClass(cls);
	}

	public final BaseViewModel createWithApplication(Class cls, Application application) {
		if (ApplicationScopedViewModel.class.isAssignableFrom(cls)) {
			try {
				// getConstructor finds only a public constructor taking exactly one Application;
				// each reflective failure goes with the class to SwitchDispatcher.throwRuntime.
				BaseViewModel viewModel = (BaseViewModel) cls.getConstructor(Application.class).newInstance(application);
				return viewModel;
			} catch (NoSuchMethodException e) {
				SwitchDispatcher.throwRuntime("Cannot create an instance of ", cls, e);
				return null;
			} catch (IllegalAccessException e) {
				SwitchDispatcher.throwRuntime("Cannot create an instance of ", cls, e);
				return null;
			} catch (InstantiationException e) {
				SwitchDispatcher.throwRuntime("Cannot create an instance of ", cls, e);
				return null;
			} catch (InvocationTargetException e) {
				SwitchDispatcher.throwRuntime("Cannot create an instance of ", cls, e);
				return null;
			}
		}
		return super.forClass(cls);
	}
}
