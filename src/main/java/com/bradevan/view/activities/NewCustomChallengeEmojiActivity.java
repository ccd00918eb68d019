/*
 * Lets the user pick an emoji for a custom challenge that is being created. The emoji is shown
 * beside the challenge name in an input card, above a continue button. createBinding inflates the
 * layout and runs a second, nested round of lookups inside the name card. onCreate wires the
 * card's focus, click and text listeners into an ItemPresenter, and connects the emoji picker so
 * that each pick replaces the challenge held in the shared PhotoChallengeState. updateUi redraws
 * the header title, the name card and the button from that state.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.emojipicker.EmojiPickerView;

import com.bradevan.R;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.ActivityCallback;
import unnamed.ActivityRef;
import unnamed.BindingPresenter;
import unnamed.BmiModeSelector;
import unnamed.ChallengePhoto;
import unnamed.ClickDispatcher;
import unnamed.EmojiChallengeBinding;
import unnamed.FocusChangeHandler;
import unnamed.FocusClickListener;
import unnamed.FocusInputBinding;
import unnamed.InputConfig;
import unnamed.ItemPresenter;
import unnamed.Logger3;
import unnamed.MeasurementTextWatcher;
import unnamed.MultiRoleSingleton;
import unnamed.PhotoChallengeState;
import unnamed.StatefulActivity;
import unnamed.TypefaceConsumer;
import unnamed.ViewFinder;
import unnamed.ViewBinding;

public class NewCustomChallengeEmojiActivity extends StatefulActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Presenter for the name-and-emoji card. onCreate sets it, and updateUi reads it, so onCreate
     * must have run before updateUi.
     */
    public ItemPresenter inputController;
    /**
     * Its view field holds the EmojiPickerView, and updateUi reads that field to decide whether
     * the picker is on screen.
     */
    public BmiModeSelector emojiPickerController;

    @Override
    public final String getScreenName() {
        return "NewCustomChallengeEmojiActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_custom_challenge_emoji, null, false);
        // Outer lookups follow the usual tracking scheme. The bottom box is only checked for
        // presence and is not kept in the binding.
        int missingId = R.id.bottom_box;
        if ((FrameLayout) ViewFinder.findChild(view, R.id.bottom_box) != null) {
            missingId = R.id.button_primary;
            RectangleButton primaryButton = (RectangleButton) ViewFinder.findChild(view, R.id.button_primary);
            if (primaryButton != null) {
                missingId = R.id.emoji_picker;
                EmojiPickerView emojiPicker = (EmojiPickerView) ViewFinder.findChild(view, R.id.emoji_picker);
                if (emojiPicker != null) {
                    missingId = R.id.header;
                    HeaderView header = (HeaderView) ViewFinder.findChild(view, R.id.header);
                    if (header != null) {
                        missingId = R.id.layout_name_with_emoji;
                        View nameLayout = ViewFinder.findChild(view, R.id.layout_name_with_emoji);
                        if (nameLayout != null) {
                            // A second tracker covers the lookups inside nameLayout, so a failure
                            // there reports the inner ID rather than R.id.layout_name.
                            int missingInnerId = R.id.background;
                            if ((RelativeLayout) ViewFinder.findChild(nameLayout, R.id.background) != null) {
                                missingInnerId = R.id.edit_text_name;
                                EditText editTextName = (EditText) ViewFinder.findChild(nameLayout, R.id.edit_text_name);
                                if (editTextName != null) {
                                    missingInnerId = R.id.icon_cross;
                                    CircleButton iconCross = (CircleButton) ViewFinder.findChild(nameLayout,
                                            R.id.icon_cross);
                                    if (iconCross != null) {
                                        missingInnerId = R.id.layout_emoji_part;
                                        LinearLayout emojiPart = (LinearLayout) ViewFinder.findChild(nameLayout,
                                                R.id.layout_emoji_part);
                                        if (emojiPart != null) {
                                            missingInnerId = R.id.layout_name_part;
                                            LinearLayout namePart = (LinearLayout) ViewFinder.findChild(nameLayout,
                                                    R.id.layout_name_part);
                                            if (namePart != null) {
                                                missingInnerId = R.id.text_emoji;
                                                TextView textEmoji = (TextView) ViewFinder.findChild(nameLayout,
                                                        R.id.text_emoji);
                                                if (textEmoji != null) {
                                                    // The card's root is cast to MaterialCardView, so
                                                    // the included layout's root must be one.
                                                    FocusInputBinding nameInput = new FocusInputBinding(
                                                            (MaterialCardView) nameLayout, editTextName, iconCross,
                                                            emojiPart, namePart, textEmoji);
                                                    return new EmojiChallengeBinding((RelativeLayout) view,
                                                            primaryButton, emojiPicker, header, nameInput);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Raised only for a failed inner lookup. The method returns here
                            // instead of falling through to the outer error.
                            MultiRoleSingleton.fail("Missing required view with ID: "
                                    .concat(nameLayout.getResources().getResourceName(missingInnerId)));
                            return null;
                        }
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

        ((EmojiChallengeBinding) binding).header.setBackClickListener(new ActivityCallback(this));
        ((EmojiChallengeBinding) binding).header.setSubTitle(R.string.new_challenge);

        // The presenter gets its callback and binding before any listener below is built with it.
        ActivityRef inputCallback = new ActivityRef(15, this);
        ItemPresenter presenter = new ItemPresenter(2, false);
        presenter.callback = inputCallback;
        inputController = presenter;
        FocusInputBinding nameBinding = ((EmojiChallengeBinding) binding).nameInput;
        presenter.binding = nameBinding;
        EditText editTextName = nameBinding.editTextName;
        // The name field and the clear icon start invisible. updateUi makes the field visible and
        // sets the icon from whether the name is empty.
        editTextName.setVisibility(View.INVISIBLE);
        View iconCross = nameBinding.iconCross;
        iconCross.setVisibility(View.INVISIBLE);
        iconCross.setOnClickListener(new FocusClickListener(nameBinding, 0));
        // The four focus listeners share the presenter and differ only by index: 0 for the emoji
        // text, 1 for the emoji part, 2 for the name part and 3 for the name field. The click
        // listeners on the clear icon, emoji part and name part share the binding with indices 0
        // to 2.
        nameBinding.textEmoji.setOnFocusChangeListener(new FocusChangeHandler(presenter, 0));
        View emojiPart = nameBinding.layoutEmojiPart;
        emojiPart.setOnFocusChangeListener(new FocusChangeHandler(presenter, 1));
        emojiPart.setOnClickListener(new FocusClickListener(nameBinding, 1));
        editTextName.addTextChangedListener(new MeasurementTextWatcher(presenter, 4));
        View namePart = nameBinding.layoutNamePart;
        namePart.setOnClickListener(new FocusClickListener(nameBinding, 2));
        namePart.setOnFocusChangeListener(new FocusChangeHandler(presenter, 2));
        editTextName.setOnFocusChangeListener(new FocusChangeHandler(presenter, 3));

        // The picker controller gets its own ActivityCallback, and it is given the EmojiPickerView
        // before the pick listener is set.
        BmiModeSelector picker = new BmiModeSelector(new ActivityCallback(this));
        emojiPickerController = picker;
        EmojiPickerView emojiPicker = ((EmojiChallengeBinding) binding).emojiPicker;
        picker.view = emojiPicker;
        TypefaceConsumer pickHandler = new TypefaceConsumer(3, picker);
        // Each pick goes first to the controller's handler, and then onEmojiPicked writes it into
        // the challenge state.
        emojiPicker.setOnEmojiPickedListener(item -> {
            pickHandler.accept(item);
            onEmojiPicked(item.getEmoji());
        });

        ((EmojiChallengeBinding) binding).primaryButton.setOnClickListener(new ClickDispatcher(1, this));
        ((EmojiChallengeBinding) binding).primaryButton.setText(getString(R.string.continue_text));
        ((EmojiChallengeBinding) binding).primaryButton.setEnabled(false);
    }

    /** The picked emoji becomes the custom challenge's emoji; the wizard's screens redraw. */
    public final void onEmojiPicked(String emoji) {
        // The challenge is replaced rather than changed. A new ChallengePhoto copies kind, name,
        // asset and imageName from the current one and takes the new emoji, and notifyChanged then
        // publishes it.
        PhotoChallengeState challengeState = (PhotoChallengeState) state;
        ChallengePhoto current = challengeState.challenge;
        challengeState.challenge = new ChallengePhoto(current.kind, current.name, current.asset, current.imageName, emoji);
        challengeState.notifyChanged();
    }

    @Override
    public final void updateUi() {
        // A null or empty name gives a single space as the title instead of an empty string.
        String challengeName = ((PhotoChallengeState) state).challenge.name;
        ((EmojiChallengeBinding) binding).header.setTitle(TextUtils.isEmpty(challengeName) ? " " : challengeName);

        BindingPresenter presenter = inputController;
        // isPickerShown is true only when the picker view exists and is VISIBLE. If the view is
        // null, the case is reported and the picker is treated as hidden.
        View pickerView = (View) emojiPickerController.view;
        boolean isPickerShown;
        if (pickerView != null) {
            isPickerShown = pickerView.getVisibility() == View.VISIBLE;
        } else {
            Logger3.report("View binding is null. Should not happen!");
            isPickerShown = false;
        }
        ChallengePhoto challenge = ((PhotoChallengeState) state).challenge;
        String emoji = challenge.emoji;
        String name = challenge.name;
        String hint = getString(R.string.enter_challenge_name);
        // A fresh config with a 40-character limit is pushed on every update. The limit is read
        // back from presenter.config and applied as a LengthFilter, so input past 40 characters is
        // cut off.
        InputConfig config = new InputConfig();
        config.maxLength = 40;
        presenter.setConfig(config);
        if (InputConfig.EMPTY != config) {
            presenter.show();
            ((FocusInputBinding) presenter.binding).editTextName.setVisibility(View.VISIBLE);
            TextView nameText = ((FocusInputBinding) presenter.binding).editTextName;
            int maxLength = ((InputConfig) presenter.config).maxLength;
            nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // Hint and text are written only when they differ. Setting the same name again
            // therefore leaves the cursor alone and does not fire the text watcher again.
            if (!((FocusInputBinding) presenter.binding).editTextName.getHint().equals(hint)) {
                ((FocusInputBinding) presenter.binding).editTextName.setHint(hint);
            }
            if (!((FocusInputBinding) presenter.binding).editTextName.getText().toString().equals(name)) {
                ((FocusInputBinding) presenter.binding).editTextName.setText(name);
            }
            ((FocusInputBinding) presenter.binding).textEmoji.setVisibility(View.VISIBLE);
            ((FocusInputBinding) presenter.binding).textEmoji.setText(emoji);
            ((FocusInputBinding) presenter.binding).iconCross.setVisibility(TextUtils.isEmpty(name) ? View.INVISIBLE : View.VISIBLE);
            // While the picker is visible, focus moves to the emoji text, which triggers its focus
            // listener (index 0).
            if (isPickerShown) {
                ((FocusInputBinding) presenter.binding).textEmoji.requestFocus();
            }
        } else {
            presenter.hide();
        }

        ((EmojiChallengeBinding) binding).primaryButton.setEnabled(!TextUtils.isEmpty(((PhotoChallengeState) state).challenge.name) && !TextUtils.isEmpty(((PhotoChallengeState) state).challenge.emoji));
    }

}
