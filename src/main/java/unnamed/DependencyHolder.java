/*
 * Keeps four untyped slots whose meaning depends on the constructor that filled them. One
 * constructor takes a database with its binders, another a model store with a factory and a
 * saved-state owner, and the last takes four arbitrary objects. getOrCreateInstance uses the store
 * layout and runs under a lock on the fourth slot: it reuses the model cached under a key if it
 * passes the key's type check, and otherwise creates and stores a new one. get() builds an
 * AppInitializer from four provider slots, and getRoot() casts the first slot to a FrameLayout.
 * Each method casts its slots, so it expects the constructor whose layout matches.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import kotlin.coroutines.CoroutineContext;

import android.net.Uri;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import com.bradevan.data.database.Database;

import java.util.ArrayList;

public final class DependencyHolder implements Provider2, ViewBinding {
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public DependencyHolder(Object obj, Object obj2, Object obj3, Object obj4) {
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
		this.fourth = obj4;
	}

	public DependencyHolder(Database database) {
		this.first = database;
		this.second = new ResultHandler(3);
		this.third = new EntityBinder(4);
		this.fourth = new EntityBinder(5);
	}

	public DependencyHolder(ModelStore store, ModelFactory factory, SavedStateOwner registryOwner) {
		// getClass() is called to fail with NullPointerException on a null argument before any
		// field is assigned.
		store.getClass();
		factory.getClass();
		registryOwner.getClass();
		this.first = store;
		this.second = factory;
		this.third = registryOwner;
		// The fresh FeatureFlag is the monitor that getOrCreateInstance synchronizes on, so lookup
		// and replacement in the store happen one caller at a time.
		this.fourth = new FeatureFlag(2);
	}

	public BaseViewModel getOrCreateInstance(ModelClassKey modelKey, String str) {
		BaseViewModel baseViewModel;
		synchronized ((FeatureFlag) this.fourth) {
			ModelStore store = (ModelStore) this.first;
			baseViewModel = (BaseViewModel) store.models.get(str);
			// A cached model that passes the key's type check is reused; anything else falls
			// through to creation below.
			if (modelKey.isInstance(baseViewModel)) {
				ModelFactory modelFactory = (ModelFactory) this.second;
				if (modelFactory instanceof SavedStateModelFactory) {
					SavedStateModelFactory savedStateFactory = (SavedStateModelFactory) modelFactory;
					baseViewModel.getClass();
					StateRegistry savedState = savedStateFactory.savedState;
					if (savedState != null) {
						LifecycleHolder lifecycle = savedStateFactory.lifecycle;
						lifecycle.getClass();
						// Saved state is re-attached to a reused model when the factory is
						// saved-state aware and has a registry.
						savedStateFactory.attach(baseViewModel, lifecycle, savedState);
					}
				}
				baseViewModel.getClass();
			} else {
				// The extras carry the lookup key under VIEW_MODEL_KEY, so the factory can see
				// which key it is creating for.
				MutableExtras extras = new MutableExtras((SavedStateOwner) this.third);
				extras.entries.put(androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, str);
				ModelFactory modelFactory2 = (ModelFactory) this.second;
				modelFactory2.getClass();
				// Tries the key-based create first, then the class-plus-extras overload, then the
				// plain-class one, moving on whenever a factory lacks the newer method and throws
				// AbstractMethodError.
				try {
					baseViewModel = modelFactory2.create(modelKey, extras);
				} catch (AbstractMethodError ignored) {
					try {
						Class cls = modelKey.type;
						cls.getClass();
						baseViewModel = modelFactory2.create(cls, extras);
					} catch (AbstractMethodError ignored2) {
						Class cls2 = modelKey.type;
						cls2.getClass();
						baseViewModel = modelFactory2.create(cls2);
					}
				}
				ModelStore store2 = (ModelStore) this.first;
				store2.getClass();
				baseViewModel.getClass();
				// put returns any model previously stored under this key, and that replaced model
				// is cleared.
				BaseViewModel baseViewModel2 = (BaseViewModel) store2.models.put(str, baseViewModel);
				if (baseViewModel2 != null) {
					baseViewModel2.clear();
				}
			}
		}
		return baseViewModel;
	}

	@Override
	public final Object get() {
		CollectionContext collectionContext = (CollectionContext) ((InstanceHolder) this.first).instance;
		ConfigHolder session = (ConfigHolder) ((Provider2) this.second).get();
		CoroutineContext context = (CoroutineContext) ((Provider2) this.third).get();
		LifecycleCallbacks logger = (LifecycleCallbacks) ((Provider2) this.fourth).get();
		return new AppInitializer(collectionContext, session, context, logger);
	}

	@Override
	public final View getRoot() {
		return (FrameLayout) this.first;
	}
}
