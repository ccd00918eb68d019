/*
 * Lets the user pick weight and height units with one radio group per measure. onCreate takes the
 * unit settings from Modules, sets the section titles and calls addUnitOptions for weight and
 * height, each with the current unit, the allowed units and its own FinishActivityAction.
 * addUnitOptions inflates one checkable row per unit and wires each radio button to a listener
 * that shares the group's button list.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.HeaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.CheckableItemBinding;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.EntryResult2;
import unnamed.FinishActivityAction;
import unnamed.ListDivider;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.RowClickListener;
import unnamed.ViewBinding;
import unnamed.SettingsProvider;
import unnamed.SettingsScreenBinding;
import unnamed.UnitCheckedListener;
import unnamed.UnitProvider2;
import unnamed.ViewFinder;

/**
 * Host activity whose binding is the SettingsScreenBinding built by createBinding.
 */
public class UnitsActivity extends ComponentHost {
   /**
    * Set in onCreate and used by addUnitOptions, so it must be assigned before the first call.
    */
   public LayoutInflater inflater;
   /**
    * Unit settings from Modules, read through SettingsProvider for the current weight and height
    * units.
    */
   public UnitProvider2 unitSettings;
   public static final int DEFAULT_FLAG =  0;

   /**
    * Adds one checkable row plus a divider per unit to container, in list order; the row for
    * selectedUnit is checked.
    */
   public final void addUnitOptions(LinearLayout container, MeasureUnit selectedUnit, List<MeasureUnit> units, String unitType, FinishActivityAction onUnitChanged) {
      // The list is handed to each listener while still being filled; by the time a user taps, it
      // holds every radio button of this group.
      ArrayList buttons = new ArrayList();
      Iterator iterator = units.iterator();

      while(iterator.hasNext()) {
         MeasureUnit unit = (MeasureUnit)iterator.next();
         View itemView = this.inflater.inflate(R.layout.list_item_checkable, container, false);
         container.addView(itemView);
         CheckableItemBinding item = CheckableItemBinding.bind(itemView);
         RadioButton radioButton = (RadioButton)item.radioButton;
         String label;
         // FEET_AND_INCH and INCH get a combined "feet (ft), inch (in)" label; every other unit is
         // shown as "<full name> (<short name>)".
         if(!MeasureUnit.FEET_AND_INCH.equals(unit) && !MeasureUnit.INCH.equals(unit)) {
            label = super.getString(unit.fullNameRes) + " (" + super.getString(unit.nameRes) + ")";
         } else {
            label = super.getString(R.string.unit_feet) + " (" + super.getString(R.string.unit_ft) + "), " + super.getString(R.string.unit_inch) + " (" + super.getString(R.string.unit_in) + ")";
         }

         ((TextView)item.textTitle).setText(label);
         ((TextView)item.textSubtitle).setVisibility(8);
         // selectedUnit must be non-null because equals is called on it.
         radioButton.setChecked(selectedUnit.equals(unit));
         // The listener receives the unit type string and the action passed in, along with the
         // shared button list.
         radioButton.setOnCheckedChangeListener(new UnitCheckedListener(this, buttons, unit, unitType, onUnitChanged));
         ((RelativeLayout)item.root).setOnClickListener(new RowClickListener(item, 1));
         // Added after the listener is set, so the list order matches the row order.
         buttons.add(radioButton);
         // Each row, including the last, is followed by a divider.
         ListDivider.inflate(this.inflater, container, true);
      }

   }

   @Override
   public final String getScreenName() {
      return "UnitsActivity";
   }

   @Override
   public final ViewBinding createBinding() {
      View view = super.getLayoutInflater().inflate(R.layout.activity_units, null, false);
      // missingId tracks the id being searched, so the failure message names the first required
      // view that was absent.
      int missingId = R.id.container_height_length_units;
      LinearLayout heightContainer = (LinearLayout) ViewFinder.findChild(view, R.id.container_height_length_units);
      if(heightContainer != null) {
         missingId = R.id.container_weight_units;
         LinearLayout weightContainer = (LinearLayout) ViewFinder.findChild(view, R.id.container_weight_units);
         if(weightContainer != null) {
            missingId = R.id.header;
            HeaderView header = (HeaderView) ViewFinder.findChild(view, R.id.header);
            if(header != null) {
               missingId = R.id.header_height_length;
               View heightHeaderView = ViewFinder.findChild(view, R.id.header_height_length);
               if(heightHeaderView != null) {
                  EntryResult2 heightHeader = EntryResult2.bind(heightHeaderView);
                  missingId = R.id.header_weight;
                  View weightHeaderView = ViewFinder.findChild(view, R.id.header_weight);
                  if(weightHeaderView != null) {
                     EntryResult2 weightHeader = EntryResult2.bind(weightHeaderView);
                     missingId = R.id.scroll_view;
                     ScrollView scrollView = (ScrollView) ViewFinder.findChild(view, R.id.scroll_view);
                     if(scrollView != null) {
                        return new SettingsScreenBinding((RelativeLayout) view, heightContainer, weightContainer, header, heightHeader, weightHeader, scrollView);
                     }
                  }
               }
            }
         }
      }
      // Returns null after the failure call when any view is missing.
      MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      super.setupScrollView(((SettingsScreenBinding) this.binding).scrollContainer);
      this.unitSettings = (UnitProvider2)Modules.getInstance(UnitProvider2.class);
      ((SettingsScreenBinding) this.binding).headerView.setBackClickListener(new FinishActivityAction(this, 0));
      // Must precede the addUnitOptions calls, which inflate through this field.
      this.inflater =  super.getLayoutInflater();
      ((TextView) ((SettingsScreenBinding) this.binding).secondCard.text).setText(super.getString(R.string.string_with_colon, new Object[]{super.getString(R.string.weight)}));
      // Weight offers pounds, kilograms and stones, tagged "weight".
      this.addUnitOptions(((SettingsScreenBinding) this.binding).footerLayout, ((SettingsProvider) this.unitSettings).getWeightUnit(), Arrays.asList(new MeasureUnit[]{MeasureUnit.POUNDS, MeasureUnit.KILOGRAM, MeasureUnit.STONES}), "weight", new FinishActivityAction(this, 1));
      ((TextView) ((SettingsScreenBinding) this.binding).firstCard.text).setText(super.getString(R.string.string_with_colon, new Object[]{super.getString(R.string.height) + ", " + super.getString(R.string.length)}));
      // Height offers feet and inches or centimeters, tagged "height"; the title combines height
      // and length.
      this.addUnitOptions(((SettingsScreenBinding) this.binding).contentLayout, ((SettingsProvider) this.unitSettings).getHeightUnit(), Arrays.asList(new MeasureUnit[]{MeasureUnit.FEET_AND_INCH, MeasureUnit.CENTIMETER}), "height", new FinishActivityAction(this, 2));
   }
}
