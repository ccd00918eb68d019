/*
 * Shows a full-screen notice that an internet connection is needed, with a single close button.
 * createBinding checks that the layout has both required views. onCreate wires the button to a
 * click dispatcher. navigateBack avoids leaving the app when this screen is the only one in its
 * task.
 */
package com.bradevan.view.activities.plus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;

import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.MultiRoleSingleton;
import unnamed.ButtonLayoutBinding;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class PremiumConnectToTheInternetActivity extends ComponentHost
{
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    @Override
    public final String getScreenName()
    {
        return "PremiumConnectToTheInternetActivity";
    }
    
    /**
     * Inflates the layout and binds its views; reports the first missing view.
     */
    @Override
    public final ViewBinding createBinding()
    {
        View view = getLayoutInflater()
            .inflate(R.layout.activity_premium_connect_to_internet, null, false);
        int missingId = R.id.bottom_box;
        // bottom_box only has to exist; the binding keeps just the root and the close button.
        if((InsetAwareFrameLayout) ViewFinder.findChildViewById(view, R.id.bottom_box) != null)
        {
            missingId = R.id.close_button;
            RectangleButton closeButton = (RectangleButton) ViewFinder.findChildViewById(view, R.id.close_button);
            if(closeButton != null)
            {
                return new ButtonLayoutBinding((RelativeLayout) view, closeButton);
            }
        }
        MultiRoleSingleton.failNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        // binding is read only after super.onCreate returns; the close button then gets a
        // dispatcher tagged 15.
        super.onCreate(savedInstanceState);
        
        ((ButtonLayoutBinding) binding).button.setOnClickListener(new ClickDispatcher(15, this));
    }
    
    @Override
    public final void navigateBack()
    {
        // When this activity is the task root, going back would close the app, so it finishes and
        // opens MainActivity instead; otherwise the base behaviour applies.
        if(isTaskRoot())
        {
            finish();
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        
        super.navigateBack();
    }
}
