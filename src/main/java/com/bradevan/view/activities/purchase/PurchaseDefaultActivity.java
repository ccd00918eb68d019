/*
 * Runs the paywall: it shows plan content, a buy button and a progress overlay, and moves on to a
 * thank-you, not-available or offline screen. One shared purchase object from Modules drives all
 * of this. onResume redraws from its state and subscribes, onPause unsubscribes, and change
 * notifications arrive at performRefresh, which redraws again. The billing observer is registered
 * only between onStart and onStop. onDestroy cancels the overlay presenter's pending work and
 * refreshes restore state.
 */
package com.bradevan.view.activities.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;
import com.bradevan.view.custom.CircleButton;

import unnamed.PurchasesObserver;
import unnamed.ActivityHelper;
import unnamed.ActivityRef;
import unnamed.AnalyticsScreen;
import unnamed.CallbackHost;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.ContentLayoutBinding;
import unnamed.InputRowBinding;
import unnamed.ActivityInsetsHandler;
import unnamed.ItemPresenter;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.PaywallViewModel;
import unnamed.PremiumRestoreListener;
import unnamed.ProgressBinding;
import unnamed.PurchaseBinding;
import unnamed.MultiRoleSingleton;
import unnamed.RestorePurchasesViewModel;
import unnamed.TypedCallback;
import unnamed.ViewBinding;
import unnamed.ViewFinder;
import unnamed.ViewModelHolder;

public class PurchaseDefaultActivity extends ComponentHost implements AnalyticsScreen, PurchasesObserver
{
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * One object is used as TypedCallback, PaywallViewModel, RestorePurchasesViewModel and
     * MainThreadObservable through casts; each cast throws ClassCastException if the instance from
     * Modules lacks that type.
     */
    public TypedCallback purchaseManager;
    
    /**
     * Renders the paywall content into layout_content from what buildContent returns.
     */
    public ViewModelHolder buyButtonController;
    
    /**
     * Registered in onStart and unregistered in onStop.
     */
    public PremiumRestoreListener billingObserver;
    
    /**
     * titleController drives the buy button row; scrollController drives the progress overlay.
     */
    public ItemPresenter titleController;
    public ItemPresenter scrollController;
    
    @NonNull
    @Override
    public final String getScreenName()
    {
        return "PurchaseDefaultActivity";
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Fetched first, since every later step in onCreate and every lifecycle method reads it.
        this.purchaseManager = Modules.getInstance(TypedCallback.class);
        
        buyButtonController = new ViewModelHolder(new ActivityRef(22, this),true);
        buyButtonController.bindContent(((PurchaseBinding) binding).contentLayout);
        
        billingObserver = new PremiumRestoreListener(this, new ActivityHelper(this));
        
        titleController = new ItemPresenter(new ActivityHelper(this));
        titleController.bindInputRow(((PurchaseBinding) binding).buyButtonLayout);
        
        // The overlay presenter binds the progress layout and schedules its own hiding; onDestroy
        // cancels whatever is still pending.
        scrollController = new ItemPresenter(25);
        scrollController.bindProgress(((PurchaseBinding) binding).overlayLayout);
        scrollController.hideProgressLater();
        
        ((PaywallViewModel) purchaseManager).loadPurchases(this,
            new CallbackHost(25, this));
        
        ((PurchaseBinding) binding).iconClose.setOnClickListener(new ClickDispatcher(19, this));
        // The close icon gets a top margin from the insets, and the scroll view is handed to the
        // base class for setup.
        addTopMarginInset(((PurchaseBinding) binding).iconClose);
        setupScrollView(((PurchaseBinding) binding).scrollView);
        
        addInsetsListener(new ActivityInsetsHandler(this, 3));
    }
    
    @Override
    public final void onDestroy()
    {
        // Cancelled before super.onDestroy so delayed overlay work does not outlive the activity.
        scrollController.cancelPending();
        
        ((RestorePurchasesViewModel) purchaseManager).refreshRestorePurchases();
        
        super.onDestroy();
    }
    
    public void openPremiumNotAvailable()
    {
        // Each of these exits finishes the paywall before starting the next screen, so pressing
        // back on that screen does not return to the paywall.
        finish();
        startActivity(new Intent(this, PremiumNotAvailableActivity.class));
    }
    
    public void openConnectionError()
    {
        finish();
        startActivity(new Intent(this, PremiumConnectToTheInternetActivity.class));
    }
    
    /** The close icon: leaves the paywall without buying. */
    public void onCloseClick()
    {
        // Both exits go through navigateBack, so they share its task-root handling.
        navigateBack();
    }
    
    /** "Continue with free version" under the plans: leaves the paywall without buying. */
    public void onContinueClick()
    {
        navigateBack();
    }
    
    public void openThankYou()
    {
        finish();
        startActivity(new Intent(this, PremiumThankYouActivity.class));
    }
    
    @Override
    public final void performRefresh()
    {
        // The observer callback just redraws from the current state.
        refreshState();
    }
    
    public final void refreshState()
    {
        // Content and buy button are rebuilt from the purchase object on every call, so each call
        // shows the latest state.
        buyButtonController.setPaywallUi(
            ((PaywallViewModel) purchaseManager).buildContent(this));
        
        titleController.bindButton(((PaywallViewModel) purchaseManager).getActionButton(this));
        
        String error = ((RestorePurchasesViewModel) purchaseManager).getErrorMessage(this);
        // A non-null error is shown once as a short toast, and the stored error resource is reset
        // to 0 right after.
        if(error != null)
        {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            ((RestorePurchasesViewModel) purchaseManager).errorMessageRes = 0;
        }
    }
    
    @Override
    public final void onPause()
    {
        ((MainThreadObservable) purchaseManager).removeObserver(this);
    
        // Unsubscribing here mirrors addObserver in onResume, so notifications reach
        // performRefresh only while the activity is resumed.
        super.onPause();
    }
    
    @Override
    public final void onResume()
    {
        super.onResume();
        
        // State is redrawn before subscribing, so changes made while paused appear even without a
        // new notification.
        refreshState();
        
        ((MainThreadObservable) purchaseManager).addObserver(this);
    }
    
    @Override
    public final void onStart()
    {
        super.onStart();
        
        billingObserver.register();
    }
    
    @Override
    public final void onStop()
    {
        // Unregistered before super.onStop, pairing with register in onStart.
        billingObserver.unregister();
        
        super.onStop();
    }
    
    @Override
    public void navigateBack()
    {
        // Also called by onCloseClick and onContinueClick; a task-root paywall opens MainActivity
        // rather than closing the app.
        if(isTaskRoot())
        {
            finish();
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        
        super.navigateBack();
    }
    
    /**
     * Inflates the layout and binds its views; reports the first missing view.
     */
    @Override
    public final ViewBinding createBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.activity_purchase_default, null, false);
        // Three of the five views are included layouts, each wrapped with its own bind method
        // before the next lookup. missingId still names the first absent view, for example
        // layout_content if the buy button layout was found but layout_content was not.
        int missingId = R.id.icon_close;
        CircleButton iconClose = (CircleButton) ViewFinder.findChildViewById(view, R.id.icon_close);
        if(iconClose != null)
        {
            missingId = R.id.layout_buy_button;
            View buyButtonView = ViewFinder.findChildViewById(view, R.id.layout_buy_button);
            if(buyButtonView != null)
            {
                InputRowBinding buyButtonLayout = InputRowBinding.bind(buyButtonView);
                missingId = R.id.layout_content;
                View contentView = ViewFinder.findChildViewById(view, R.id.layout_content);
                if(contentView != null)
                {
                    ContentLayoutBinding contentLayout = ContentLayoutBinding.bind(contentView);
                    missingId = R.id.layout_overlay;
                    View overlayView = ViewFinder.findChildViewById(view, R.id.layout_overlay);
                    if(overlayView != null)
                    {
                        ProgressBinding overlayLayout = ProgressBinding.bind(overlayView);
                        missingId = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, R.id.scroll_view);
                        if(scrollView != null)
                        {
                            return new PurchaseBinding((RelativeLayout) view, iconClose, buyButtonLayout,
                                contentLayout, overlayLayout, scrollView);
                        }
                    }
                }
            }
        }
        MultiRoleSingleton.failNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
