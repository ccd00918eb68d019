/*
 * Shows a congratulations screen, reached from the paywall's openThankYou, with a close button and
 * a title built at runtime. createBinding requires three views and reports the first missing one.
 * onCreate wires the button, sets the title and records that the screen was shown. navigateBack
 * returns to MainActivity when this screen is the task root.
 */
package com.bradevan.view.activities.plus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;

import unnamed.AppUtils3;
import unnamed.ClickDispatcher;
import unnamed.CommonUtils2;
import unnamed.ComponentHost;
import unnamed.MultiRoleSingleton;
import unnamed.RectangleButtonBinding;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class PremiumThankYouActivity extends ComponentHost
{
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    @Override
    public final String getScreenName()
    {
        return "PremiumThankYouActivity";
    }
    
    /**
     * Inflates the layout and binds its views; reports the first missing view.
     */
    @Override
    public final ViewBinding createBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.activity_premium_thank_you, null, false);
        // The IDs are checked in a fixed order, bottom_box, close_button, then
        // text_congratulations, and missingId always holds the one currently being looked up.
        int missingId = R.id.bottom_box;
        if((InsetAwareFrameLayout) ViewFinder.findChildViewById(view, R.id.bottom_box) != null)
        {
            missingId = R.id.close_button;
            RectangleButton closeButton = (RectangleButton) ViewFinder.findChildViewById(view, R.id.close_button);
            if(closeButton != null)
            {
                missingId = R.id.text_congratulations;
                TextView congratulationsText = (TextView) ViewFinder.findChildViewById(view, R.id.text_congratulations);
                if(congratulationsText != null)
                {
                    return new RectangleButtonBinding((RelativeLayout) view, closeButton, congratulationsText);
                }
            }
        }
        MultiRoleSingleton.failNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        // binding is used only after this call. Next, the close button gets a dispatcher tagged
        // 17, and the title is set to the localised congratulations string, a space and the
        // clapping-hands emoji, passed through processEmojiText.
        super.onCreate(savedInstanceState);
        
        ((RectangleButtonBinding) binding).actionButton.setOnClickListener(new ClickDispatcher(17, this));
    
        ((RectangleButtonBinding) binding).titleView.setText(
            CommonUtils2.processEmojiText(
                getString(R.string.congratulations) +
                " " +
                Emoji.CLAPPING_HANDS));
        
        // Runs on every onCreate, so a recreated activity, for example after rotation, logs the
        // message again.
        AppUtils3.logError("Thank you screen shown");
    }
    
    @Override
    public final void navigateBack()
    {
        // Same task-root rule as the other premium screens: finish, then open MainActivity.
        if(isTaskRoot())
        {
            finish();
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        
        super.navigateBack();
    }
}
