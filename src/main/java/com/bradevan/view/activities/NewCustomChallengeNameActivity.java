/*
 * Asks for the name of a new custom challenge, using one input card with a clear icon above a
 * continue button. The button stays disabled while the name is empty. createBinding inflates and
 * checks the layout. onCreate wires the card into an ItemPresenter and builds a PaceStartBinding
 * from this activity and a ChallengeFormatter. updateUi refreshes the card from the shared
 * PhotoChallengeState and attaches that helper to the name field on every call.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;
import com.google.android.material.card.MaterialCardView;

import unnamed.BindingPresenter;
import unnamed.ChallengeFormatter;
import unnamed.ClickDispatcher;
import unnamed.InputCardBinding;
import unnamed.ItemPresenter;
import unnamed.LayoutViews;
import unnamed.MeasurementTextWatcher;
import unnamed.MultiRoleSingleton;
import unnamed.NameInputConfig;
import unnamed.NavigateBackListener;
import unnamed.PaceStartBinding;
import unnamed.PhotoChallengeState;
import unnamed.RunnableDispatcher;
import unnamed.StatefulActivity;
import unnamed.ViewFinder;
import unnamed.ViewBinding;
import unnamed.ViewBinding;

public class NewCustomChallengeNameActivity extends StatefulActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Created in onCreate and attached to the name field at the end of each updateUi call.
     */
    public PaceStartBinding keyboardHelper;

    public ItemPresenter inputController;

    @Override
    public final String getScreenName() {
        return "NewCustomChallengeNameActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_custom_challenge_name, null, false);
        // missingId and missingInnerId hold the last ID set before a failed lookup, and that ID is
        // the one named in the error. missingInnerId covers the lookups inside the name card.
        int missingId = R.id.bottom_box;
        if ((InsetAwareFrameLayout) ViewFinder.findChild(view, R.id.bottom_box) != null) {
            missingId = R.id.button_primary;
            RectangleButton button = (RectangleButton) ViewFinder.findChild(view, R.id.button_primary);
            if (button != null) {
                missingId = R.id.header;
                HeaderView header = (HeaderView) ViewFinder.findChild(view, R.id.header);
                if (header != null) {
                    missingId = R.id.layout_name;
                    View nameLayout = ViewFinder.findChild(view, R.id.layout_name);
                    if (nameLayout != null) {
                        int missingInnerId = R.id.background;
                        if ((RelativeLayout) ViewFinder.findChild(nameLayout, R.id.background) != null) {
                            missingInnerId = R.id.edit_text;
                            EditText editText = (EditText) ViewFinder.findChild(nameLayout, R.id.edit_text);
                            if (editText != null) {
                                missingInnerId = R.id.icon_cross;
                                CircleButton iconCross = (CircleButton) ViewFinder.findChild(nameLayout, R.id.icon_cross);
                                if (iconCross != null) {
                                    // The card's root is cast to MaterialCardView, so the included
                                    // layout's root must be one.
                                    InputCardBinding helper = new InputCardBinding((MaterialCardView) nameLayout, editText, iconCross);
                                    return new LayoutViews((RelativeLayout) view, button, header, helper);
                                }
                            }
                        }
                        MultiRoleSingleton.fail("Missing required view with ID: "
                                .concat(nameLayout.getResources().getResourceName(missingInnerId)));
                        return null;
                    }
                }
            }
        }
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupScreen();

        // The presenter's callback is a NavigateBackListener for this activity. The header's back
        // action gets a separate instance below.
        NavigateBackListener inputCallback = new NavigateBackListener(this);
        ItemPresenter presenter = new ItemPresenter(2, false);
        presenter.callback = inputCallback;
        inputController = presenter;
        InputCardBinding helper = ((LayoutViews) binding).helper;
        presenter.binding = helper;
        EditText editText = helper.editText;
        // The field and the clear icon start invisible. updateUi shows the field, and shows the
        // icon only for a non-empty name.
        editText.setVisibility(View.INVISIBLE);
        View iconCross = helper.actionButton;
        iconCross.setVisibility(View.INVISIBLE);
        iconCross.setOnClickListener(new ClickDispatcher(0, helper));
        // Typing reaches the presenter through a MeasurementTextWatcher with index 3.
        editText.addTextChangedListener(new MeasurementTextWatcher(presenter, 3));

        // The formatter is built with 23 and is passed to the helper together with this activity.
        ChallengeFormatter formatter = new ChallengeFormatter(23);
        keyboardHelper = new PaceStartBinding(this, formatter);

        ((LayoutViews) binding).header.setBackClickListener(new NavigateBackListener(this));
        ((LayoutViews) binding).header.setTitle(R.string.new_challenge);

        ((LayoutViews) binding).button.setOnClickListener(new ClickDispatcher(2, this));
        ((LayoutViews) binding).button.setText(getString(R.string.continue_text));
        ((LayoutViews) binding).button.setEnabled(false);
    }

    @Override
    public final void updateUi() {
        BindingPresenter presenter = inputController;
        String name = ((PhotoChallengeState) state).challenge.name;
        String hint = getString(R.string.enter_challenge_name);
        NameInputConfig config = new NameInputConfig();
        config.maxLength = 40;
        presenter.setConfig(config);
        if (NameInputConfig.EMPTY != config) {
            presenter.show();
            View editTextView = ((InputCardBinding) presenter.binding).editText;
            editTextView.setVisibility(View.VISIBLE);
            TextView nameText = ((InputCardBinding) presenter.binding).editText;
            int maxLength = ((NameInputConfig) presenter.config).maxLength;
            // The 40-character limit set just above is read back from the presenter's config and
            // applied as a LengthFilter.
            nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            if (!((InputCardBinding) presenter.binding).editText.getHint().equals(hint)) {
                ((InputCardBinding) presenter.binding).editText.setHint(hint);
            }
            // The field is written only when the stored name differs from it, and 150 ms later a
            // RunnableDispatcher with index 27 runs on the presenter. When the text already
            // matches, both steps are skipped, so typing that has just updated the state does not
            // rewrite the field.
            if (!((InputCardBinding) presenter.binding).editText.getText().toString().equals(name)) {
                ((InputCardBinding) presenter.binding).editText.setText(name);
                ((InputCardBinding) presenter.binding).editText.postDelayed(new RunnableDispatcher(27, presenter), 150L);
            }
            ((InputCardBinding) presenter.binding).actionButton.setVisibility(TextUtils.isEmpty(name) ? View.INVISIBLE : View.VISIBLE);
        } else {
            presenter.hide();
        }
        ((LayoutViews) binding).button.setEnabled(!TextUtils.isEmpty(((PhotoChallengeState) state).challenge.name));

        // attachTo runs on every update, not only once.
        keyboardHelper.attachTo(((LayoutViews) binding).helper.editText);
    }

}
