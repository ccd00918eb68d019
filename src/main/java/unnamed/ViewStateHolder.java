/*
 * Holds the per-view state that a hosted composition reads (configuration, density, accessibility,
 * window and display info, view configuration, focus and caches) and supplies it as locals in
 * setContent. The constructor reuses the previous holder's context-bound objects when both views
 * share a Context, so that state survives a change of view. attach and dispose are reference
 * counted. The first attach registers component callbacks and a window focus listener and pushes
 * the current configuration; the last dispose removes them. onConfigurationChanged copies the new
 * configuration, clears resource caches and refreshes the dependent state.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import com.bradevan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewStateHolder {
  public final ViewCoroutineContext owner;
  public final SomethingProvider somethingProvider;
  public final ConfigProvider configProvider;
  public final ViewModelHost viewModelStoreOwner;
  /**
   * Shared with a previous holder on the same context. onConfigurationChanged stops at the first
   * entry whose weakly held value is still alive.
   */
  public final WeakValueRegistry registry;
  /**
   * Carried over from any previous holder, even one on a different context, and cleared under its
   * own lock on each configuration change.
   */
  public final MultiActionHandler multiActionHandler;
  public final MutableValue configurationState;
  public final AccessibilityState accessibility;
  public final WindowInfoSource windowInfo;
  public final DisplayInfoSource displayInfo;
  public final BoundsTracker boundsTracker;
  public final FrameState frameState;
  public final MutableValue densityState;
  public final InputHandler inputHandler;
  /**
   * A private copy of the resources configuration; calling updateFrom on it yields the change bits
   * used in onConfigurationChanged.
   */
  public final Configuration configuration;
  public final ViewConfigHolder viewConfig;
  public final LifecycleTracker lifecycleTracker;
  public final WindowFocusState focusState;
  public final PointerTracker pointerTracker;
  public final ValueSupplier updater;
  public final ViewCallbacks componentCallbacks;
  public final View view;
  /**
   * Counts attach calls not yet matched by dispose; dispose clamps it at zero.
   */
  public int refCount;

  /**
   * previous may be null; sameContext is then false and every field is created new.
   */
  public ViewStateHolder(ViewStateHolder previous, View view, ViewCoroutineContext coroutineContext, SomethingProvider configProvider, ConfigProvider saveableStateProvider, ViewModelHost viewModelStoreOwner) {
    // state bound to the context is shared with the previous holder when both views use the same context
    boolean sameContext = Objects2.equal(previous != null ? previous.view.getContext() : null, view.getContext());
    View noView = null;
    this.view = view;
    this.owner = coroutineContext;
    this.somethingProvider = configProvider;
    this.configProvider = saveableStateProvider;
    this.viewModelStoreOwner = viewModelStoreOwner;
    WeakValueRegistry saveableStateRegistry;
    if (sameContext) {
      saveableStateRegistry = previous.registry;
    } else {
      saveableStateRegistry = new WeakValueRegistry(1);
    }
    this.registry = saveableStateRegistry;
    // Unlike the context-bound fields, this field, lifecycleTracker and pointerTracker are reused
    // whenever a previous holder exists, whatever its context.
    multiActionHandler = previous != null ? previous.multiActionHandler : new MultiActionHandler(29);
    Configuration configuration;
    if (sameContext) {
      configuration = previous.configuration;
    } else {
      Configuration current = view.getContext().getResources().getConfiguration();
      // Copied so that later updateFrom calls compare against this holder's own snapshot rather
      // than the live resources object.
      configuration = new Configuration(current);
    }
    this.configuration = configuration;
    MutableValue configurationState;
    if (sameContext) {
      configurationState = previous.configurationState;
    } else {
      // The state gets a second copy, so updateFrom on this.configuration does not alter the
      // published value.
      configurationState = StateFactory.mutableValueOf(new Configuration(this.configuration));
    }
    this.configurationState = configurationState;
    AccessibilityState accessibility;
    if (sameContext) {
      accessibility = previous.accessibility;
    } else {
      Context context = view.getContext();
      accessibility = new AccessibilityState();
      Object systemService = context.getSystemService("accessibility");
      AccessibilityManager manager = (AccessibilityManager) systemService;
    }
    this.accessibility = accessibility;
    WindowInfoSource windowInfo;
    if (sameContext) {
      windowInfo = previous.windowInfo;
    } else {
      Context context = view.getContext();
      windowInfo = new WindowInfoSource(context);
    }
    this.windowInfo = windowInfo;
    DisplayInfoSource displayInfo;
    if (sameContext) {
      displayInfo = previous.displayInfo;
    } else {
      Context context = view.getContext();
      displayInfo = new DisplayInfoSource(context);
    }
    this.displayInfo = displayInfo;
    BoundsTracker boundsTracker;
    if (sameContext) {
      boundsTracker = previous.boundsTracker;
    } else {
      boundsTracker = new BoundsTracker();
    }
    this.boundsTracker = boundsTracker;
    FrameState frameState;
    if (sameContext) {
      frameState = previous.frameState;
    } else {
      Object shared = KeyHolder.SHARED;
      view.getContext();
      frameState = new KeyHolder(29);
    }
    this.frameState = frameState;
    MutableValue densityState;
    if (sameContext) {
      densityState = previous.densityState;
    } else {
      DensityValue density = DensityFactory.fromContext(view.getContext());
      KeyHolder scaleSource = KeyHolder.EQUALITY_POLICY;
      densityState = new ObservableValue(density, scaleSource);
    }
    this.densityState = densityState;
    // Reused only when the previous holder wraps this exact view; a different view on the same
    // context gets a new handler.
    inputHandler = view == (previous != null ? previous.view : noView) ? previous.inputHandler : new ViewTask(19, view);
    ViewConfigHolder viewConfig;
    if (sameContext) {
      viewConfig = previous.viewConfig;
    } else {
      ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
      viewConfig = new ViewConfigHolder(viewConfiguration);
    }
    this.viewConfig = viewConfig;
    lifecycleTracker = previous != null ? previous.lifecycleTracker : new LifecycleTracker();
    // Focus state is created new for each holder, even when a previous holder exists.
    this.focusState = new WindowFocusState();
    pointerTracker = previous != null ? previous.pointerTracker : new PointerTracker();
    updater = new ValueSupplier(3, this);
    componentCallbacks = new ViewCallbacks(this);
  }

  public final void setContent(CrudDao composable, ComposableContent param, TimestampedEntity content, int $composer) {
    content.startRestartGroup(123858079);
    // Each parameter adds one of two bits per slot (4 or 2, 32 or 16, 256 or 128) depending on
    // whether it changed, OR-ed with the caller's $composer flags. The masks on the next line
    // decide whether the body may be skipped.
    int changed = (content.changed(composable) ? 4 : 2) | $composer | (content.changed(param) ? 32 : 16) | (content.changed(this) ? 256 : 128);
    boolean registered = true;
    if (content.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
      // the inspection table set is tagged on the view or on its parent
      Object tag = composable.getTag(R.id.inspection_slot_table_set);
      Map map = null;
      Set tables;
      if (tag instanceof Set && (!(tag instanceof KMappedMarker) || tag instanceof KMutableSet)) {
        tables = (Set) tag;
      } else {
        tables = null;
      }
      // Falls back to the parent view's tag when the view itself carries no mutable set; a
      // read-only Kotlin set is rejected in both places.
      if (tables == null) {
        ViewParent parent = composable.getParent();
        View parentView;
        if (parent instanceof View) {
          parentView = (View) parent;
        } else {
          parentView = null;
        }
        Object parentTag;
        if (parentView != null) {
          parentTag = parentView.getTag(R.id.inspection_slot_table_set);
        } else {
          parentTag = null;
        }
        if (parentTag instanceof Set && (!(parentTag instanceof KMappedMarker) || parentTag instanceof KMutableSet)) {
          tables = (Set) parentTag;
        } else {
          tables = null;
        }
      }
      // Once a table set is found, the composition's data is added to it, inspection and source
      // info are turned on, pending changes are dropped and the reader's limits are widened to the
      // whole slot table.
      if (tables != null) {
        tables.add(content.compositionData());
        content.inspectionEnabled = true;
        content.sourceInfoEnabled = true;
        content.pendingChanges.clear();
        content.deferredChanges.clear();
        SlotCursor reader = content.reader;
        SlotStore table = reader.table;
        reader.groupLimit = table.groupsSize;
        reader.slotLimit = table.slotsSize;
      }
      Object remembered = content.rememberedValue();
      ConfigProvider configProvider = this.configProvider;
      EmptyMarker empty = ComposerConstants.EMPTY;
      // First composition only. The registry is keyed by the parent's saveable id tag or, lacking
      // one, the parent's numeric id, for example "SaveableStateRegistry:" + "42". Here the parent
      // must be a View, unlike the lookup above, which tolerates other parents.
      if (remembered == empty) {
        ViewParent parent = composable.getParent();
        View parentView = (View) parent;
        Object idTag = parentView.getTag(R.id.compose_view_saveable_id_tag);
        String id;
        if (idTag instanceof String) {
          id = (String) idTag;
        } else {
          id = null;
        }
        String key = Logger3.concat("SaveableStateRegistry:", id == null ? String.valueOf(parentView.getId()) : id);
        SavedStateStore savedStateStore = configProvider.savedStateStore();
        // Restored values, when present, are copied key by key as parcelable lists to seed the new
        // registry.
        Bundle bundle = savedStateStore.consumeRestored(key);
        if (bundle != null) {
          map = new LinkedHashMap<>();
          for (String entryKey : bundle.keySet()) {
            ArrayList values = bundle.getParcelableArrayList(entryKey);
            map.put(entryKey, values);
          }
        }
        SwitchConverter factory = SwitchConverter.SAVEABLE_CHECK;
        CompositionLocalKey registryLocal = SaveableLocals.REGISTRY;
        SaveableRegistry value = new SaveableRegistry(map, factory);
        // registered is false when a provider already exists for key or registerProvider rejects
        // it. The flag is passed to the UnregisterAction together with the store and the key.
        if (savedStateStore.getProvider(key) == null) {
          try {
            savedStateStore.registerProvider(key, new SaveAction(1, value));
          } catch (IllegalArgumentException e) {
            registered = false;
          }
        } else {
          registered = false;
        }
        DisposableSaveableRegistry created = new DisposableSaveableRegistry(value, new UnregisterAction(0, savedStateStore, key, registered));
        content.updateRememberedValue(created);
        remembered = created;
      }
      DisposableSaveableRegistry saveable = (DisposableSaveableRegistry) remembered;
      boolean saveableChanged = content.changed(saveable);
      Object effect = content.rememberedValue();
      // The dispose effect is rebuilt only on first composition or when the remembered registry
      // instance changes.
      if (saveableChanged || effect == empty) {
        effect = new Action(10, saveable);
        content.updateRememberedValue(effect);
      }
      Transformer4 disposeEffect = (Transformer4) effect;
      DiffInput.disposableEffect(UnitValue.UNIT, disposeEffect, content);
      CompositionLocalKey scrollCaptureLocal = ViewLocals.SCROLL_CAPTURE_IN_PROGRESS;
      // Scroll capture counts as in progress if either the ambient local or the view itself
      // reports it.
      boolean scrollCaptureInProgress = (Boolean) content.consume(scrollCaptureLocal) | composable.getScrollCaptureInProgress$ui();
      boolean viewChanged = content.changedInstance(composable.getView());
      Object wrapper = content.rememberedValue();
      if (viewChanged || wrapper == empty) {
        wrapper = new HostViewWrapper(composable.getView());
        content.updateRememberedValue(wrapper);
      }
      // The twelve locals give descendants the lifecycle owner, the saved-state owner, both
      // caches, the context, the inspection tables (possibly null), the configuration, the
      // saveable registry, the view, the scroll-capture flag, the view configuration and the host
      // wrapper.
      LocalBinding[] bindings = new LocalBinding[12];
      HostViewWrapper viewWrapper = (HostViewWrapper) wrapper;
      bindings[0] = LifecycleLocals.OWNER.provides(this.somethingProvider);
      bindings[1] = SavedStateLocals.OWNER.provides(configProvider);
      bindings[2] = LocalNotProvided.RESOURCE_CACHE.provides(this.registry);
      bindings[3] = LocalNotProvided.ID_CACHE.provides(multiActionHandler);
      bindings[4] = LocalNotProvided.CONTEXT.provides(composable.getContext());
      bindings[5] = InspectionLocals.TABLES.provides(tables);
      bindings[6] = LocalNotProvided.CONFIGURATION.provides(composable.getConfiguration());
      bindings[7] = SaveableLocals.REGISTRY.provides(saveable);
      bindings[8] = LocalNotProvided.VIEW.provides(composable.getView());
      bindings[9] = scrollCaptureLocal.provides(scrollCaptureInProgress);
      bindings[10] = ViewLocals.VIEW_CONFIGURATION.provides(composable.getViewConfiguration());
      bindings[11] = WrapperLocals.HOST.provides(viewWrapper);
      JsonUtil.provideLocals(bindings, ComposableLambdas.composableLambda(1317454175, new ComposableSlot(composable, this, param), content), content, 56);
    } else {
      // Nothing relevant changed and skipping is allowed, so the previous output stays.
      content.skipToGroupEnd();
    }

    RestartScope scope = content.endRestartGroup();
    // When a restart scope is returned, its update block reruns this call with the same arguments.
    if (scope != null) {
      scope.updateBlock = new ComposableSlot(this, composable, param, $composer);
    }
  }

  /**
   * Undoes one attach. Extra calls cannot drive the count below zero: a count of 0 becomes -1, is
   * reset to 0, and the teardown below then runs again.
   */
  public final void dispose() {
    int refCount = this.refCount - 1;
    this.refCount = refCount;
    if (refCount < 0) {
      refCount = 0;
      this.refCount = 0;
    }

    if (refCount == 0) {
      View view = this.view;
      Context context = view.getContext();
      ViewCallbacks callbacks = this.componentCallbacks;
      context.unregisterComponentCallbacks(callbacks);
      WindowFocusState focusState = this.focusState;
      // Clears the supplier that attach left for a size state that has not appeared yet.
      if (focusState.sizeState == null) {
        focusState.pendingSupplier = null;
      }

      view.getViewTreeObserver().removeOnWindowFocusChangeListener(callbacks);
    }

  }

  /**
   * Only the first of nested attach calls registers anything; later ones just raise the count.
   */
  public final void attach() {
    if (++this.refCount == 1) {
      View view = this.view;
      Context context = view.getContext();
      ViewCallbacks callback = this.componentCallbacks;
      context.registerComponentCallbacks(callback);
      // Pushes the current configuration right away, so changes made while detached are picked up.
      this.onConfigurationChanged(view.getResources().getConfiguration());
      boolean hasWindowFocus = view.hasWindowFocus();
      WindowFocusState focusState = this.focusState;
      focusState.focusedState.setValue(hasWindowFocus);
      ObservableValue sizeState = focusState.sizeState;
      ValueSupplier updater = this.updater;
      // Without a size state yet, the updater is parked for later; otherwise the size is computed
      // now.
      if (sizeState == null) {
        focusState.pendingSupplier = updater;
      }

      if (sizeState != null) {
        sizeState.setValue(updater.compute());
      }

      view.getViewTreeObserver().addOnWindowFocusChangeListener(callback);
    }

  }

  /**
   * updateFrom returns a bit set of changed fields; zero means nothing changed and nothing is
   * refreshed.
   */
  public final void onConfigurationChanged(Configuration configuration) {
    int changes = this.configuration.updateFrom(configuration);
    if (changes != 0) {
      // Cleared entries are removed as the loop goes. Any entry still holding a live value ends
      // the update at unexpectedState, before the configuration state is published.
      Iterator iterator = this.registry.entries.entrySet().iterator();

      while (iterator.hasNext()) {
        if (((WeakReference) ((Map.Entry) iterator.next()).getValue()).get() != null) {
          DynamicSetting.unexpectedState();
          return;
        }

        iterator.remove();
      }

      this.configurationState.setValue(new Configuration(configuration));
      MultiActionHandler handler = this.multiActionHandler;
      // Locking on the handler keeps the clear from interleaving with other code that synchronizes
      // on the same object.
      synchronized (handler) {
        ((ResourceIdMap) handler.target).clear();
      }

      // Density is recomputed only when one of these change bits is set.
      if (((0x10000000 | ActivityInfo.CONFIG_FONT_SCALE) & changes) != 0) {
        this.densityState.setValue(DensityFactory.fromContext(this.view.getContext()));
      }

      // The size state is recomputed only for change bits in this mask, and only once a size state
      // exists.
      if ((0xafff1d80 & changes) != 0) {
        WindowFocusState focusState = this.focusState;
        ValueSupplier updater = this.updater;
        ObservableValue sizeState = focusState.sizeState;
        if (sizeState != null) {
          sizeState.setValue(updater.compute());
          return;
        }
      }
    }
  }
}
