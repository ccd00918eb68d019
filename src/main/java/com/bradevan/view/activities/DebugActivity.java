/*
 * Debug menu screen whose rows each trigger a developer action through one DebugMenuClickListener
 * type, told apart by an integer code. onCreate resolves the account, data-initializer and expiry
 * services from Modules and builds a non-cancelable progress dialog. It also builds a photo import
 * helper whose activity-result launcher and permission request are registered during creation, and
 * fills the changelog panel with the installed version. The premium row's title is refreshed on
 * resume, on refreshData and on premium status changes. onPause stops observing the expiry
 * service, and onDestroy unregisters both launchers.
 */
package com.bradevan.view.activities;

import androidx.activity.result.ActivityResultLauncher;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import java.io.File;

import unnamed.Account2;
import unnamed.ViewBinding;
import unnamed.AccountService;
import unnamed.ActionListener;
import unnamed.AnalyticsScreen;
import unnamed.AppDataInitializer;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.BannerData;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.DebugPhotoImport;
import unnamed.ContextHolder2;
import unnamed.DebugMenuClickListener;
import unnamed.DispatchAdapter;
import unnamed.InputFieldConfig;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.PaceStartBinding;
import unnamed.PermissionRequest;
import unnamed.PhotoPermissionRequest;
import unnamed.PremiumStatusListener;
import unnamed.ResultCallback10;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScreenBinding;
import unnamed.SettingsMenuBinding;
import unnamed.TrialManager;
import unnamed.TypeSink;
import unnamed.ViewFinder;

/**
 * Receives premium status changes from the account service and is registered as an observer of the
 * expiry service between onResume and onPause.
 */
public class DebugActivity extends ComponentHost implements PremiumStatusListener, AnalyticsScreen, MainThreadObservable.Listener {
    /** Read by the debug handlers before they use the screen (as the other screens' DEFAULT_VALUE). */
    public static final int defaultValue = 0;
    /**
     * Resolved as TypeSink but used as TrialManager for the subscription flag and as
     * MainThreadObservable for observing.
     */
    public TypeSink expiryManager;
    public AppDataInitializer helperService;
    /**
     * Cast to Account2 both to read isPremium and to add this screen to its listener list.
     */
    public AccountService premiumManager;
    public DebugPhotoImport photoPicker;
    /**
     * Built from the base dialog builder with cancelable set to false.
     */
    public BannerData progressDialog;

    @Override
    public final String getScreenName() {
        return "DebugActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_debug, null, false);
        int id = R.id.header;
        HeaderView headerView = (HeaderView) ViewFinder.find(inflate, R.id.header);
        if (headerView != null) {
            id = R.id.item_clear_profile;
            MenuItemView menuItemView = (MenuItemView) ViewFinder.find(inflate, R.id.item_clear_profile);
            if (menuItemView != null) {
                id = R.id.item_colors;
                MenuItemView menuItemView2 = (MenuItemView) ViewFinder.find(inflate, R.id.item_colors);
                if (menuItemView2 != null) {
                    id = R.id.item_delete_entries;
                    MenuItemView menuItemView3 = (MenuItemView) ViewFinder.find(inflate, R.id.item_delete_entries);
                    if (menuItemView3 != null) {
                        id = R.id.item_dialogs;
                        MenuItemView menuItemView4 = (MenuItemView) ViewFinder.find(inflate, R.id.item_dialogs);
                        if (menuItemView4 != null) {
                            id = R.id.item_emojis;
                            MenuItemView menuItemView5 = (MenuItemView) ViewFinder.find(inflate, R.id.item_emojis);
                            if (menuItemView5 != null) {
                                id = R.id.item_experiments;
                                MenuItemView menuItemView6 = (MenuItemView) ViewFinder.find(inflate, R.id.item_experiments);
                                if (menuItemView6 != null) {
                                    id = R.id.item_flags;
                                    MenuItemView menuItemView7 = (MenuItemView) ViewFinder.find(inflate, R.id.item_flags);
                                    if (menuItemView7 != null) {
                                        id = R.id.item_generate_data;
                                        MenuItemView menuItemView8 = (MenuItemView) ViewFinder.find(inflate, R.id.item_generate_data);
                                        if (menuItemView8 != null) {
                                            id = R.id.item_notifications;
                                            MenuItemView menuItemView9 = (MenuItemView) ViewFinder.find(inflate, R.id.item_notifications);
                                            if (menuItemView9 != null) {
                                                id = R.id.item_premium;
                                                MenuItemView menuItemView10 = (MenuItemView) ViewFinder.find(inflate, R.id.item_premium);
                                                if (menuItemView10 != null) {
                                                    id = R.id.item_premium_related;
                                                    MenuItemView menuItemView11 = (MenuItemView) ViewFinder.find(inflate, R.id.item_premium_related);
                                                    if (menuItemView11 != null) {
                                                        id = R.id.item_reset_app;
                                                        MenuItemView menuItemView12 = (MenuItemView) ViewFinder.find(inflate, R.id.item_reset_app);
                                                        if (menuItemView12 != null) {
                                                            id = R.id.layout_debug_changelog;
                                                            View changelog = ViewFinder.find(inflate, R.id.layout_debug_changelog);
                                                            if (changelog != null) {
                                                                PaceStartBinding.bind(changelog);
                                                                return new SettingsMenuBinding((LinearLayout) inflate, headerView, menuItemView, menuItemView2, menuItemView3, menuItemView4, menuItemView5, menuItemView6, menuItemView7, menuItemView8, menuItemView9, menuItemView10, menuItemView11, menuItemView12);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names that view by its resource name.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupScreen();
        this.premiumManager = (AccountService) Modules.getInstance(AccountService.class);
        ((Account2) this.premiumManager).listeners.add(this);
        this.helperService = (AppDataInitializer) Modules.getInstance(AppDataInitializer.class);
        this.expiryManager = (TypeSink) Modules.getInstance(TypeSink.class);
        ((SettingsMenuBinding) this.binding).header.setBackClickListener(new DispatchAdapter(6, this));
        ((SettingsMenuBinding) this.binding).itemPremium.setOnClickListener(new DebugMenuClickListener(this, 6));
        ((SettingsMenuBinding) this.binding).itemGenerateData.setOnClickListener(new DebugMenuClickListener(this, 7));
        ((SettingsMenuBinding) this.binding).itemDialogs.setOnClickListener(new DebugMenuClickListener(this, 8));
        ((SettingsMenuBinding) this.binding).itemFlags.setOnClickListener(new DebugMenuClickListener(this, 9));
        ((SettingsMenuBinding) this.binding).itemNotifications.setOnClickListener(new DebugMenuClickListener(this, 10));
        ((SettingsMenuBinding) this.binding).itemPremiumRelated.setOnClickListener(new DebugMenuClickListener(this, 11));
        ((SettingsMenuBinding) this.binding).itemColors.setOnClickListener(new DebugMenuClickListener(this, 0));
        ((SettingsMenuBinding) this.binding).itemDeleteEntries.setOnClickListener(new DebugMenuClickListener(this, 1));
        ((SettingsMenuBinding) this.binding).itemResetApp.setOnClickListener(new DebugMenuClickListener(this, 2));
        ((SettingsMenuBinding) this.binding).itemEmojis.setOnClickListener(new DebugMenuClickListener(this, 3));
        ((SettingsMenuBinding) this.binding).itemClearProfile.setOnClickListener(new DebugMenuClickListener(this, 4));
        ((SettingsMenuBinding) this.binding).itemExperiments.setOnClickListener(new DebugMenuClickListener(this, 5));
        InputFieldConfig dialogBuilder = AppUtils.createBaseDialogBuilder(this);
        dialogBuilder.configure();
        dialogBuilder.cancelable = false;
        this.progressDialog = new BannerData(dialogBuilder);
        DebugPhotoImport state = new DebugPhotoImport();
        state.activity = this;
        state.hostActivity = this;
        ResultContract contract = new ResultContract(1);
        // registerForActivityResult must be called before the activity is started, so the photo
        // import launcher is created here in onCreate.
        state.launcher = registerForActivityResult(contract, new ActionListener(20, state));
        ContextHolder2 contextHolder = (ContextHolder2) Modules.getInstance(ResultCallback10.class);
        contextHolder.getClass();
        // The helper's temporary directory is photos_select_temp inside the app's internal files
        // directory.
        state.tempDir = new File(contextHolder.context.getFilesDir(), "photos_select_temp");
        state.permissionRequest = new PhotoPermissionRequest(state, this, this);
        this.photoPicker = state;
        // Binding the changelog layout gives access to its label and text views; the panel is then
        // made visible (0).
        PaceStartBinding changelog = PaceStartBinding.bind(findViewById(R.id.layout_debug_changelog));
        ((LinearLayout) changelog.host).setVisibility(0);
        try {
            // The version text is built as "Version <code> - <name>"; for example, code 12 and
            // name 1.4 give "Version 12 - 1.4". Any failure reading the package info is recorded
            // and leaves both texts unchanged.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String str = packageInfo.versionName;
            int i = packageInfo.versionCode;
            ((TextView) changelog.label).setText("Version " + i + " - " + str);
            ((TextView) changelog.attachment).setText("- Weight plan - gain\n");
        } catch (Throwable th) {
            AppUtils3.recordException(th);
        }
    }

    @Override
    public final void refreshData() {
        updateTitle();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateTitle();
        ((MainThreadObservable) this.expiryManager).addObserver(this);
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) this.expiryManager).removeObserver(this);
        super.onPause();
    }

    /**
     * Picks one of three labels. Premium and subscribed gives EXPIRED in racetrack colours,
     * premium alone gives PREMIUM in mint, and not premium gives FREE in gray whatever the
     * subscription flag says.
     */
    public final void updateTitle() {
        boolean premium = ((Account2) this.premiumManager).isPremium();
        boolean subscribed = ((TrialManager) this.expiryManager).isSubscribed();
        ViewBinding screenBinding = this.binding;
        if (premium) {
            if (subscribed) {
                ((SettingsMenuBinding) screenBinding).itemPremium.setTitle("You are EXPIRED");
                ((SettingsMenuBinding) this.binding).itemPremium.setGradientIcon(R.color.racetrack, R.color.racetrack);
                return;
            }
            ((SettingsMenuBinding) screenBinding).itemPremium.setTitle("You are PREMIUM");
            ((SettingsMenuBinding) this.binding).itemPremium.setGradientIcon(R.color.mint_gradient_end, R.color.mint);
            return;
        }
        ((SettingsMenuBinding) screenBinding).itemPremium.setTitle("You are FREE");
        ((SettingsMenuBinding) this.binding).itemPremium.setGradientIcon(R.color.gray, R.color.gray);
    }

    @Override
    public final void onPremiumStatusChanged() {
        updateTitle();
    }

    @Override
    public final void onDestroy() {
        DebugPhotoImport state = this.photoPicker;
        // Clearing the result listener and permission host, then unregistering both launchers,
        // drops the helper's links to this activity before the base class destroys it.
        state.resultListener = null;
        ((ActivityResultLauncher) state.launcher).unregister();
        PermissionRequest request = (PhotoPermissionRequest) state.permissionRequest;
        request.host = null;
        ((ActivityResultLauncher) request.launcher).unregister();
        super.onDestroy();
    }
}
