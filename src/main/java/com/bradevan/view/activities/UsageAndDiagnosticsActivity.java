/*
 * Shows a single checkbox for usage and diagnostics sharing plus a learn-more link. onCreate
 * builds the views through createBinding, loads DiagnosticsSettings from Modules, sets the
 * checkbox from usageEnabled and attaches the click and change listeners; onResume sets the
 * checkbox from the setting again.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;

import unnamed.ActivityAction;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.DiagnosticsSettings;
import unnamed.LearnMoreAction;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.ViewBinding;
import unnamed.UsageAndDiagnosticsBinding;
import unnamed.UsageSwitchListener;
import unnamed.UserPropertyLogger;
import unnamed.ViewFinder;

/**
 * Host activity whose binding is the UsageAndDiagnosticsBinding built by createBinding.
 */
public class UsageAndDiagnosticsActivity extends ComponentHost {
   /**
    * Read through UserPropertyLogger for usageEnabled.
    */
   public DiagnosticsSettings diagnosticsSettings;
   public static final int DEFAULT_FLAG =  0;

   @Override
   public final String getScreenName() {
      return "UsageAndDiagnosticsActivity";
   }

   @Override
   public final ViewBinding createBinding() {
      View view = super.getLayoutInflater()
            .inflate(R.layout.activity_usage_and_diagnostics, null, false);
      // missingId tracks the id being searched, so the failure message names the first required
      // view that was absent.
      int missingId = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewFinder.findChild(view, R.id.checkbox);
      if(checkbox != null) {
         missingId = R.id.description_2;
         // description_2 must exist but is not stored in the binding.
         if((TextView) ViewFinder.findChild(view, R.id.description_2) != null) {
            missingId = R.id.header;
            HeaderView header = (HeaderView) ViewFinder.findChild(view, R.id.header);
            if(header != null) {
               missingId = R.id.scroll_view;
               ScrollView scrollView = (ScrollView) ViewFinder.findChild(view, R.id.scroll_view);
               if(scrollView != null) {
                  missingId = R.id.text_learn_more;
                  TextView textLearnMore = (TextView) ViewFinder.findChild(view, R.id.text_learn_more);
                  if(textLearnMore != null) {
                     return new UsageAndDiagnosticsBinding((LinearLayout) view, checkbox, header, scrollView, textLearnMore);
                  }
               }
            }
         }
      }
      // Returns null after the failure call when any view is missing.
      ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      super.setScrollContainer(((UsageAndDiagnosticsBinding) this.binding).scrollView);
      this.setupScreen();
      // The checkbox is set from usageEnabled before UsageSwitchListener is attached, so this
      // initial value does not reach the listener.
      this.diagnosticsSettings = (DiagnosticsSettings)Modules.getInstance(DiagnosticsSettings.class);
      ((UsageAndDiagnosticsBinding) this.binding).header.setBackClickListener(new ActivityAction(21, this));
      ((UsageAndDiagnosticsBinding) this.binding).checkbox.setChecked(((UserPropertyLogger) this.diagnosticsSettings).usageEnabled);
      ((UsageAndDiagnosticsBinding) this.binding).checkbox.setOnCheckedChangeListener(new UsageSwitchListener(this));
      ((UsageAndDiagnosticsBinding) this.binding).textLearnMore.setOnClickListener(new LearnMoreAction(0, this));
   }

   @Override
   public final void onResume() {
      // Reapplies usageEnabled on every resume; since the listener is already attached, setChecked
      // calls it whenever the stored value differs from the box.
      super.onResume();
      ((UsageAndDiagnosticsBinding) this.binding).checkbox.setChecked(((UserPropertyLogger) this.diagnosticsSettings).usageEnabled);
   }
}
