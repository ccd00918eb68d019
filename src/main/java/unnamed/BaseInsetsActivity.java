/*
 * Base activity that switches the window to edge-to-edge, builds its view through createBinding,
 * and hands state from the saved bundle or intent extras to restoreState before onInitialized
 * runs. Each setContentView overload reruns inset setup: an ActivityState controller keeps a
 * LinkedHashSet of listeners holding the status bar scrim, a listener for the content's first
 * child and every view found under the content. Back presses pass through a guard callback that
 * steps aside and replays the press.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bradevan.view.insets.ActivityInsetsHandler$Mode;
import com.bradevan.view.insets.InsetType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class BaseInsetsActivity extends ActivityBase {
	/**
	 * Null until onCreate calls createBinding; canUpdateUi treats null as not ready.
	 */
	public ViewBinding binding;
	public final androidx.activity.OnBackPressedCallback guard;
	public ActivityState insetsController;
	public ContentInsetsListener contentInsetsListener;
	public StatusBarColorController statusBarScrim;

	public BaseInsetsActivity() {
		// Back presses go through performUpdate, which lets the dispatcher handle them normally.
		this.guard = new androidx.activity.OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				performUpdate();
			}
		};
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Registered with the activity as lifecycle owner, so the dispatcher drops it when the
		// activity is destroyed.
		this.getOnBackPressedDispatcher().addCallback(this, this.guard);
		// Edge to edge with transparent system bars whose icons follow the day/night mode.
		androidx.activity.SystemBarStyle config = androidx.activity.SystemBarStyle.auto(0, 0);
		androidx.activity.EdgeToEdge.enable(this, config, config);
		// The navigation bar gets no system scrim on API 29 and newer; the app draws its own.
		if (Build.VERSION.SDK_INT >= 29) {
			this.getWindow().setNavigationBarContrastEnforced(false);
		}
		// The setContentView call below also runs installInsetsHandler, so the controller exists
		// before restoreState and onInitialized are called.
		this.binding = this.createBinding();
		View insetsContainer = binding.getRoot();
		this.setContentView(insetsContainer);
		// A saved bundle wins over intent extras; with neither, only onInitialized runs.
		if (bundle != null) {
			this.restoreState(bundle);
		} else if (this.getIntent().getExtras() != null) {
			this.restoreState(this.getIntent().getExtras());
		}
		this.onInitialized();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle newBundle = intent.getExtras();
		// An intent with no extras changes nothing and skips onInitialized.
		if (newBundle != null) {
			this.restoreState(newBundle);
			this.onInitialized();
		}
	}

	public abstract ViewBinding createBinding();

	@Override
	public final void setContentView(int resourceId) {
		super.setContentView(resourceId);
		this.installInsetsHandler();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.installInsetsHandler();
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams layout) {
		super.setContentView(view, layout);
		this.installInsetsHandler();
	}

	public void restoreState(Bundle savedState) {
	}

	public void onInitialized() {
	}

	public void onReloadRequested() {
		this.performUpdate();
	}

	public void onRetry() {
		this.performUpdate();
	}

	// Runs the dispatcher while the guard callback is switched off.
	public void performUpdate() {
		// The guard is off while the dispatcher runs, so the press reaches the next callback or
		// default handling instead of re-entering performUpdate; finally turns it back on even
		// when a callback throws.
		this.guard.setEnabled(false);
		try {
			this.getOnBackPressedDispatcher().onBackPressed();
		} finally {
			this.guard.setEnabled(true);
		}
	}

	public final boolean canUpdateUi() {
		return this.binding != null && !this.isFinishing() && !this.isDestroyed();
	}

	public final void addBottomPaddingInset(View view) {
		EnumSet<InsetType> insetTypes = EnumSet.of(InsetType.BOTTOM_PADDING);
		InsetsPadding wrapper = new InsetsPadding(view, insetTypes);
		this.addInsetsListener(wrapper);
	}

	public final void addTopMarginInset(View view) {
		EnumSet<InsetType> insetTypes = EnumSet.of(InsetType.TOP_MARGIN);
		InsetsPadding wrapper = new InsetsPadding(view, insetTypes);
		this.addInsetsListener(wrapper);
	}

	public final void applyNavigationBarScrim() {
		int color = this.getColor(com.bradevan.R.color.navigation_bar_scrim);
		this.setNavigationBarColor(color);
	}

	// Creates the insets handler on first use and registers the content view and all inset-aware views with it.
	public final void installInsetsHandler() {
		View contentView = this.findViewById(android.R.id.content);
		// The controller and scrim are created once and kept across later setContentView calls, so
		// getInsetsMode is read only the first time.
		if (this.insetsController == null) {
			ActivityInsetsHandler$Mode mode = this.getInsetsMode();
			this.insetsController = new ActivityState(this, this, mode);
		}
		if (this.statusBarScrim == null) {
			this.statusBarScrim = new StatusBarColorController(this);
			((LinkedHashSet) this.insetsController.y).add(this.statusBarScrim);
		}
		ViewGroup contentGroup = (ViewGroup) contentView;
		View baseBackground = contentGroup.getChildAt(0);
		// The previous content listener is removed before the new one is added, so a replaced
		// content view does not leave its old listener registered.
		if (baseBackground != null) {
			if (this.contentInsetsListener != null) {
				((LinkedHashSet) this.insetsController.y).remove(this.contentInsetsListener);
			}
			this.contentInsetsListener = new ContentInsetsListener(this, baseBackground);
			((LinkedHashSet) this.insetsController.y).add(this.contentInsetsListener);
		}
		ActivityState controller = this.insetsController;
		int forcedLayoutDirection = ViewUtils.NO_FLAGS;
		// Views already in the LinkedHashSet stay there once, so a repeat call adds only new
		// views.
		ArrayList allViews = new ArrayList();
		ViewUtils.collectViews(contentView, allViews);
		Iterator iterator = allViews.iterator();
		while (iterator.hasNext()) {
			Object view = iterator.next();
			SelectableView selectableView = (SelectableView) view;
			((LinkedHashSet) controller.y).add(selectableView);
		}
	}

	public ActivityInsetsHandler$Mode getInsetsMode() {
		return ActivityInsetsHandler$Mode.WHOLE_SCREEN;
	}

	/**
	 * Keeps only the left and right system-bar insets; left 16 and right 32 give
	 * ScreenInsets.of(16, 0, 32, 0).
	 */
	public ScreenInsets getSystemInsets(WindowInsets2 insetsCompat) {
		ScreenInsets systemBars = insetsCompat.insets.sides;
		int left = systemBars.left;
		int right = systemBars.right;
		return ScreenInsets.of(left, 0, right, 0);
	}

	public final void addInsetsListener(SelectableView listener) {
		ActivityState controller = this.insetsController;
		// Before the first setContentView the controller is null and the listener is dropped.
		if (controller != null) {
			((LinkedHashSet) controller.y).add(listener);
		}
	}

	public final void setNavigationBarColor(int color) {
		StatusBarColorController scrim = this.statusBarScrim;
		// The scrim exists only after installInsetsHandler; until then the color is not stored.
		if (scrim == null) {
			return;
		}
		// The same color returns without calling updateInsetViews.
		if (scrim.scrimColor != color) {
			scrim.scrimColor = color;
			scrim.updateInsetViews();
		}
	}
	
}
