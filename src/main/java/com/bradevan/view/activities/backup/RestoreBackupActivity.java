/*
 * Lists the backups available for restore in a recycler view with dividers, once the sign-in flow
 * started by observeAuth has run. The base class reports outcomes through the overridden hooks.
 * Missing Play services or no internet reveal a message panel and tint the navigation bar, a
 * cancelled sign-in changes nothing, and a retry restarts the same observation. showBackups fills
 * the adapter and toggles an empty-state panel, showError passes failures to handleAuthError, and
 * onPause dismisses any held dialogs.
 */
package com.bradevan.view.activities.backup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

import java.util.Collections;
import java.util.List;

import unnamed.BannerData;
import unnamed.InputFieldHolder;
import unnamed.BaseSignInActivity;
import unnamed.CommonUtils2;
import unnamed.DividerDecoration;
import unnamed.MultiRoleSingleton;
import unnamed.ModeSwitcher;
import unnamed.MultiTypeAdapter;
import unnamed.QueueCallback;
import unnamed.ScreenBinding2;
import unnamed.Tokenizer;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

/**
 * Activity for restoring a backup.
 */
public class RestoreBackupActivity extends BaseSignInActivity
{
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * Both dialogs are dismissed and set back to null in onPause, so after a pause neither field
     * still points at a dismissed dialog.
     */
    public BannerData progressDialog;
    public BannerData errorDialog2;
    /** Asks before a backup with fewer entries than the device replaces them. */
    public InputFieldHolder warningDialog;
    
    /**
     * Created in onCreate with an empty list; showBackups later swaps in the entries it receives.
     */
    public MultiTypeAdapter adapter;
    
    @NonNull
    @Override
    public final String getScreenName()
    {
        return "RestoreBackupActivity";
    }
    
    /**
     * Makes secondContainer visible with a not-available title and a Play-services-required body,
     * then sets the navigation bar to a brightness-adjusted form of the foreground element colour.
     */
    @Override
    public final void onPlayServicesUnavailable()
    {
        ((ScreenBinding2) binding).secondContainer.setVisibility(View.VISIBLE);
        ((ScreenBinding2) binding).secondLabel.setText(R.string.not_available);
        ((ScreenBinding2) binding).firstLabel.setText(R.string.google_play_services_required);
        setNavigationBarColor(CommonUtils2.adjustColorBrightness(getColor(R.color.foreground_element)));
    }
    
    /**
     * Same panel and navigation bar colour as onPlayServicesUnavailable, but with the offline
     * texts.
     */
    @Override
    public final void onNoInternet()
    {
        ((ScreenBinding2) binding).secondContainer.setVisibility(View.VISIBLE);
        ((ScreenBinding2) binding).secondLabel.setText(R.string.connect_to_the_internet);
        ((ScreenBinding2) binding).firstLabel.setText(R.string.backup_no_internet_connection_go_online);
        setNavigationBarColor(CommonUtils2.adjustColorBrightness(getColor(R.color.foreground_element)));
    }
    
    /**
     * A cancelled sign-in leaves the screen exactly as it is.
     */
    @Override
    public final void onSignInCancelled()
    {
    }
    
    @Override
    public final void onRetry()
    {
        // Restarts auth observation with a callback built the same way as in onCreate: tag 20 and
        // this activity.
        observeAuth(new QueueCallback(20, this));
    }
    
    /**
     * Inflates the layout and binds its views; reports the first missing view.
     */
    @Override
    public final ViewBinding createBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.activity_restore_backup, null, false);
        // missingId is moved to each ID just before that view is looked up, so on failure it names
        // the first absent view. For example, if header is found but layout_no_backups is not, the
        // message names layout_no_backups and the later lookups are never made.
        int missingId = R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, R.id.header);
        if(header != null)
        {
            missingId = R.id.layout_no_backups;
            LinearLayout noBackupsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_no_backups);
            if(noBackupsLayout != null)
            {
                missingId = R.id.layout_unavailable;
                LinearLayout unavailableLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_unavailable);
                if(unavailableLayout != null)
                {
                    missingId = R.id.recycler_view;
                    RecyclerScreenView recyclerView = (RecyclerScreenView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                    if(recyclerView != null)
                    {
                        missingId = R.id.text_unavailable_description;
                        TextView descriptionText = (TextView) ViewFinder.findChildViewById(view, R.id.text_unavailable_description);
                        if(descriptionText != null)
                        {
                            missingId = R.id.text_unavailable_title;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.text_unavailable_title);
                            if(titleText != null)
                            {
                                return new ScreenBinding2((RelativeLayout) view, header, noBackupsLayout,
                                    unavailableLayout, recyclerView, descriptionText, titleText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the return below runs only if failNullPointer
        // itself returns.
        MultiRoleSingleton.failNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // binding is read from the next statement on, so these two calls must come first.
        initializeViews();
        
        ((ScreenBinding2) binding).header.setBackClickListener(new Tokenizer(4, this));
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        
        ((ScreenBinding2) binding).recyclerView.setLayoutManager(layoutManager);
        
        DividerDecoration dividerDecoration = new DividerDecoration(this);
        Drawable divider = getDrawable(R.drawable.list_item_divider_background_element);
        // If the divider drawable is missing, the method stops here: the recycler gets no adapter
        // and auth observation is never started.
        if(divider == null)
        {
            ModeSwitcher.failIllegalArgument("Drawable cannot be null.");
            return;
        }
        
        dividerDecoration.divider = divider;
        
        ((ScreenBinding2) binding).recyclerView.addItemDecoration(dividerDecoration);
        
        MultiTypeAdapter multiAdapter = new MultiTypeAdapter(1);
        multiAdapter.inflater = LayoutInflater.from(this);
        multiAdapter.data = Collections.emptyList();
        multiAdapter.obj2 = this;
        
        adapter = multiAdapter;
        ((ScreenBinding2) binding).recyclerView.setAdapter(multiAdapter);
        
        // Started last, after adapter is assigned, because showBackups writes to adapter and would
        // throw on a null field.
        observeAuth(new QueueCallback(20, this));
    }
    
    /**
     * Shows the listed backups, newest first; with none, the "no backups" panel.
     */
    public final void showBackups(List entries)
    {
        // Hides the loading state before the list is shown, whether or not the list is empty.
        dismissLoading();
        // The caller's list becomes the adapter data as is, and notifyDataSetChanged rebinds every
        // row. An empty list makes firstContainer visible, while, say, three entries hide it with
        // GONE.
        adapter.data = entries;
        adapter.notifyDataSetChanged();
        ((ScreenBinding2) binding).firstContainer.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }
    
    public final void showError(Exception error)
    {
        // Any exception is passed to handleAuthError with one generic connectivity message.
        handleAuthError(R.string.error_occurred_check_connectivity_and_try_again_later, error);
    }
    
    @Override
    public final void onPause()
    {
        super.onPause();
        
        if(progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if(errorDialog2 != null)
        {
            errorDialog2.dismiss();
            errorDialog2 = null;
        }
    }
}
