/*
 * Runs the screen for creating or editing one weight entry: its date, weight picker, measurements
 * chip, note and three body photos (front, side, back). All of the entry's state lives in
 * entryData, which is replaced whole by copies such as withPhotoAdded and by load callbacks;
 * refreshUi then redraws every section from it. restoreState reads back the keys that
 * onSaveInstanceState writes. onCreate wires controllers to the views that createBinding found.
 * onResume either loads the entry for reminderDate, hiding the upper half until it arrives, or
 * just refreshes. navigateBack asks before discarding when hasUnsavedChanges is set.
 */
package com.bradevan.view.activities;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bradevan.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.data.EntryUiData;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

import unnamed.AnalyticsLogger;
import unnamed.AnalyticsScreen;
import unnamed.AppLog;
import unnamed.BindingUtils;
import unnamed.Cancelable;
import unnamed.ComponentHost;
import unnamed.ControllerCallback;
import unnamed.DateTimeFormatUtils;
import unnamed.DimensionUtils;
import unnamed.EntryActionHandler;
import unnamed.EntryActivityClickListener;
import unnamed.EntryLoadCallback;
import unnamed.EntryLoader;
import unnamed.EntryPresenter;
import unnamed.EntryRepository;
import unnamed.EntryRepositoryImpl;
import unnamed.ErrorUtils;
import unnamed.FocusHideKeyboardListener;
import unnamed.ItemPresenter;
import unnamed.KeyboardHelper;
import unnamed.LocaleUtils;
import unnamed.Modules;
import unnamed.NotesBinding;
import unnamed.NotesClickListener;
import unnamed.NotesController;
import unnamed.NotesTextWatcher;
import unnamed.NumberPickerBinding;
import unnamed.ParcelUtils;
import unnamed.Photo;
import unnamed.PhotoBinding;
import unnamed.PhotoPickerController;
import unnamed.PhotoPrepareAction;
import unnamed.PhotoRowBinding;
import unnamed.PhotoSectionController;
import unnamed.PickerController;
import unnamed.PlusButtonBinding;
import unnamed.PrepareAction;
import unnamed.ResultCallback2;
import unnamed.ScreenBinding;
import unnamed.PhotoItem2;
import unnamed.ActivityHolder;
import unnamed.ViewBinding;
import unnamed.QueueCallback;
import unnamed.SettingsBridge;
import unnamed.SettingsBridgeImpl;
import unnamed.SettingsProvider;
import unnamed.UnitProvider2;
import unnamed.StringUtils;
import unnamed.TitleItem;
import unnamed.UnitChangeListener;
import unnamed.ViewClickListener;
import unnamed.WeightDetailBinding;
import unnamed.WeightFormatter;
import unnamed.WeightStore;

public class EntryActivity extends ComponentHost implements AnalyticsScreen, UnitChangeListener {

    public static final int NO_FLAGS;
    public EntryPresenter entryPresenter;
    public WeightStore weightStore;
    public PickerController weightPicker;
    public ItemPresenter measurementsChip;
    public NotesController notesController;
    public ItemPresenter photosChip;
    public PhotoSectionController photosController;
    public PhotoPickerController photoPicker;
    public EntryLoader entryLoader;
    public String source;
    /**
     * Current entry state, swapped for a new value rather than changed in place; refreshUi
     * dereferences it, so it must be non-null whenever a refresh runs.
     */
    public EntryUiData entryData;
    public MeasureUnit measureUnit;
    public ActivityResultLauncher<Intent> measurementsLauncher;
    public Handler mainHandler;
    /**
     * When non-null, onResume loads the entry stored for this date instead of showing entryData;
     * the load callback clears it.
     */
    public LocalDate reminderDate;
    /**
     * Photo type whose picker onCreate opens once, after which it is cleared.
     */
    public PhotoType initialPhotoDialogType;
    /**
     * Makes navigateBack show the discard dialog, and stops onInitialized from reloading stored
     * measurements over edits.
     */
    public boolean hasUnsavedChanges = false;
    /**
     * Chooses the title string and the analytics event names; after a reminder load it is true
     * only when the loaded entry has an old date.
     */
    public boolean isEditMode = false;
    public boolean shouldOpenAddMeasurements = false;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final String getScreenName() {
        return "EntryActivity";
    }

    /**
     * Leaves through the parent's navigateBack directly, skipping the unsaved-changes dialog of
     * the override below.
     */
    public final void exitWithoutConfirm() {
        super.navigateBack();
    }

    /**
     * The weight unit is reread from settings on every call, so a changed unit shows on the next
     * refresh without extra wiring.
     */
    public final void refreshUi() {
        measureUnit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();

        ((WeightDetailBinding) binding).textTitle.setText(isEditMode ? R.string.edit_entry : R.string.create_entry);
        TextView dateView = ((WeightDetailBinding) binding).textDate;
        LocalDate newDate = entryData.getNewDate();
        LocalDate today = LocalDate.now();
        String dateText;
        // Today's entry gets the today string plus the formatted date, and the day before gets the
        // yesterday string. Every other date, future ones included, falls to the weekday format.
        if (newDate.equals(today)) {
            dateText = getString(R.string.today) + ", " + DateTimeFormatUtils.formatDate(newDate);
        } else if (newDate.equals(today.minusDays(1L))) {
            dateText = getString(R.string.yesterday) + ", " + DateTimeFormatUtils.formatDate(newDate);
        } else {
            // Weekday plus medium date, built once and cached
            DateTimeFormatter formatter = DateTimeFormatUtils.weekdayDateFormatter;
            // The formatter is kept in a static field of DateTimeFormatUtils, so only the first
            // call on any instance builds it.
            if (formatter == null) {
                Locale locale = LocaleUtils.getLocale();
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                // Pattern eeee gives the full localized weekday name, followed by a comma and the
                // locale's medium date.
                builder.append(DateTimeFormatter.ofPattern("eeee", locale)).appendLiteral(", ")
                        .append(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
                formatter = builder.toFormatter(locale);
                DateTimeFormatUtils.weekdayDateFormatter = formatter;
            }
            // Weekday names begin in lowercase in some locales, so the first letter is
            // capitalized.
            dateText = StringUtils.capitalize(newDate.format(formatter));
        }
        dateView.setText(dateText);

        // The stored weight is formatted in the current unit before the picker shows it.
        weightPicker.setValue(WeightFormatter.formatWeight(measureUnit, null, null, entryData.getWeight()));
        // The measurements chip lists the entered values, in the order of the stored types.
        ((SettingsBridgeImpl) Modules.getInstance(SettingsBridge.class)).loadTypes(new QueueCallback(10, this));

        NotesController notesController = this.notesController;
        String note = entryData.getNote();
        String hint = getString(R.string.add_note);
        notesController.prepare(new PrepareAction(12));
        // The hint is set only when it differs from the current one.
        if (((NotesBinding) notesController.binding).text.getHint() == null
                || !((NotesBinding) notesController.binding).text.getHint().equals(hint)) {
            ((NotesBinding) notesController.binding).text.setHint(hint);
        }
        // The text is set only when it differs, because setText on an EditText fires its text
        // watchers, which would send NotesTextWatcher an edit the user did not make and reset the
        // cursor.
        if (!((NotesBinding) notesController.binding).text.getText().toString().equals(note)) {
            ((NotesBinding) notesController.binding).text.setText(note);
        }
        notesController.updateNote(note);

        // Two non-breaking spaces between the camera emoji and the label keep them together on one
        // line.
        Character nbsp = '\u00a0';
        // With at least one photo, the row of three slots replaces the add-photo chip; with none,
        // the chip returns. Removing the last photo therefore brings the chip back on the next
        // refresh.
        if (!entryData.getPhotosMap().isEmpty()) {
            this.photosChip.hide();
            this.photosController.show();
            String frontTitle = getString(R.string.body_front);
            Photo frontPhoto = (Photo) entryData.getPhotosMap().get(PhotoType.FRONT);
            // A side with no photo still gets a slot, holding a null photo.
            PhotoItem2 frontEntry = photoSlot(frontTitle, frontPhoto);
            String sideTitle = getString(R.string.body_side);
            Photo sidePhoto = (Photo) entryData.getPhotosMap().get(PhotoType.SIDE);
            PhotoItem2 sideEntry = photoSlot(sideTitle, sidePhoto);
            String backTitle = getString(R.string.body_back);
            Photo backPhoto = (Photo) entryData.getPhotosMap().get(PhotoType.BACK);
            PhotoItem2 backEntry = photoSlot(backTitle, backPhoto);
            PhotoSectionController photosController = this.photosController;
            // Whether the row title shows comes from a boolean resource, so it can vary by
            // configuration.
            boolean addPhotosTextVisible = getResources().getBoolean(R.bool.is_add_photos_text_visible);
            PhotoPrepareAction prepareAction = new PhotoPrepareAction(2);
            photosController.prepare(prepareAction);
            if (PhotoPrepareAction.NONE != prepareAction) {
                ((ItemPresenter) photosController.frontPresenter).bindPhotoItem(frontEntry);
                ((ItemPresenter) photosController.sidePresenter).bindPhotoItem(sideEntry);
                ((ItemPresenter) photosController.backPresenter).bindPhotoItem(backEntry);
                ((PhotoRowBinding) photosController.binding).textTitle
                        .setVisibility(addPhotosTextVisible ? View.VISIBLE : View.GONE);
                photosController.show();
                // Returns here so the chip code below runs only when the map is empty.
                return;
            }
            photosController.hide();
            return;
        }
        this.photosController.hide();
        this.photosChip.show();
        ItemPresenter photosChip = this.photosChip;
        String addPhotoText = (String) StringUtils.processEmoji(Emoji.CAMERA.toString()) + nbsp + nbsp
                + getString(R.string.add_photo);
        photosChip.bindTitle(new TitleItem(null, addPhotoText));
    }

    @Override
    public final void onPhotoRemoved(PhotoType photoType) {
        // Copies the entry without that side's photo and redraws, which updates the row or falls
        // back to the chip.
        entryData = entryData.withPhotoRemoved(photoType);
        refreshUi();
    }

    @Override
    public final void onPhotoAdded(PhotoType type, Photo photo) {
        // Copies the entry with the new photo for that side and redraws.
        entryData = entryData.withPhotoAdded(type, photo);
        refreshUi();
    }

    public final void observeViewModel() {
        refreshUi();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent and looks up every required view. There are three labeled
        // blocks: missingId for views under root, missingId2 for views inside the notes chip,
        // missingId3 for views inside the photo row. Before each lookup, id, id2 or id3 is set to
        // the view's id, so a failed lookup breaks to the handler after its block. That handler
        // names the missing id using the resources of the matching parent.
        View root = this.getLayoutInflater().inflate(R.layout.activity_entry, null, false);
        int id;
        missingId:
        {
            id = R.id.button_save;
            RectangleButton buttonSave = (RectangleButton) BindingUtils.findChildView(root, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.chip_measurements;
            View chipMeasurements = BindingUtils.findChildView(root, id);
            if (chipMeasurements == null) {
                break missingId;
            }
            PlusButtonBinding plusButtonBinding = PlusButtonBinding.bind(chipMeasurements);

            id = R.id.chip_notes;
            View chipNotes = BindingUtils.findChildView(root, id);
            if (chipNotes == null) {
                break missingId;
            }
            int id2;
            missingId2:
            {
                id2 = R.id.cross_button;
                CircleButton crossButton = (CircleButton) BindingUtils.findChildView(chipNotes, id2);
                if (crossButton == null) {
                    break missingId2;
                }

                id2 = R.id.plus_button;
                CircleButton plusButton = (CircleButton) BindingUtils.findChildView(chipNotes, id2);
                if (plusButton == null) {
                    break missingId2;
                }

                id2 = R.id.text;
                EditText text = (EditText) BindingUtils.findChildView(chipNotes, id2);
                if (text == null) {
                    break missingId2;
                }

                id2 = R.id.text_emoji;
                TextView textEmoji = (TextView) BindingUtils.findChildView(chipNotes, id2);
                if (textEmoji == null) {
                    break missingId2;
                }

                NotesBinding notesBinding = new NotesBinding(
                        (RelativeLayout) chipNotes, crossButton, plusButton, text, textEmoji);
                // This lookup sits inside the missingId2 block but breaks to the outer label,
                // because chip_photos is a child of root, not of the notes chip.
                id = R.id.chip_photos;
                View chipPhotos = BindingUtils.findChildView(root, id);
                if (chipPhotos == null) {
                    break missingId;
                }
                PlusButtonBinding plusButtonBinding2 = PlusButtonBinding.bind(chipPhotos);

                id = R.id.icon_arrow_down;
                ImageView iconArrowDown = (ImageView) BindingUtils.findChildView(root, id);
                if (iconArrowDown == null) {
                    break missingId;
                }

                id = R.id.icon_cross;
                CircleButton iconCross = (CircleButton) BindingUtils.findChildView(root, id);
                if (iconCross == null) {
                    break missingId;
                }

                id = R.id.layout_add_photo;
                View layoutAddPhoto = BindingUtils.findChildView(root, id);
                if (layoutAddPhoto == null) {
                    break missingId;
                }
                int id3;
                missingId3:
                {
                    id3 = R.id.photo_back;
                    View photoBack = BindingUtils.findChildView(layoutAddPhoto, id3);
                    if (photoBack == null) {
                        break missingId3;
                    }
                    PhotoBinding photoBinding = PhotoBinding.bind(photoBack);

                    id3 = R.id.photo_front;
                    View photoFront = BindingUtils.findChildView(layoutAddPhoto, id3);
                    if (photoFront == null) {
                        break missingId3;
                    }
                    PhotoBinding photoBinding2 = PhotoBinding.bind(photoFront);

                    id3 = R.id.photo_side;
                    View photoSide = BindingUtils.findChildView(layoutAddPhoto, id3);
                    if (photoSide == null) {
                        break missingId3;
                    }
                    PhotoBinding photoBinding3 = PhotoBinding.bind(photoSide);

                    // Looks up text_title inside the photo row, for the row title; the lookup
                    // under root further down gives the screen title.
                    id3 = R.id.text_title;
                    TextView textTitle = (TextView) BindingUtils.findChildView(layoutAddPhoto, id3);
                    if (textTitle == null) {
                        break missingId3;
                    }

                    PhotoRowBinding photoRowBinding = new PhotoRowBinding(
                            (LinearLayout) layoutAddPhoto,
                            photoBinding,
                            photoBinding2,
                            photoBinding3,
                            textTitle);
                    id = R.id.layout_button;
                    LinearLayout layoutButton = (LinearLayout) BindingUtils.findChildView(root, id);
                    if (layoutButton == null) {
                        break missingId;
                    }

                    id = R.id.layout_date;
                    LinearLayout layoutDate = (LinearLayout) BindingUtils.findChildView(root, id);
                    if (layoutDate == null) {
                        break missingId;
                    }

                    id = R.id.layout_number_picker;
                    View layoutNumberPicker = BindingUtils.findChildView(root, id);
                    if (layoutNumberPicker == null) {
                        break missingId;
                    }
                    NumberPickerBinding numberPickerBinding = NumberPickerBinding.bind(layoutNumberPicker);

                    id = R.id.layout_upper_half;
                    LinearLayout layoutUpperHalf = (LinearLayout) BindingUtils.findChildView(root, id);
                    if (layoutUpperHalf == null) {
                        break missingId;
                    }

                    id = R.id.loading_progress;
                    ProgressBar loadingProgress = (ProgressBar) BindingUtils.findChildView(root, id);
                    if (loadingProgress == null) {
                        break missingId;
                    }

                    id = R.id.loading_progress_text;
                    TextView loadingProgressText = (TextView) BindingUtils.findChildView(root, id);
                    if (loadingProgressText == null) {
                        break missingId;
                    }

                    id = R.id.overlay_loading;
                    RelativeLayout overlayLoading = (RelativeLayout) BindingUtils.findChildView(root, id);
                    if (overlayLoading == null) {
                        break missingId;
                    }

                    id = R.id.overlay_transparent;
                    View overlayTransparent = BindingUtils.findChildView(root, id);
                    if (overlayTransparent == null) {
                        break missingId;
                    }

                    id = R.id.text_date;
                    TextView textDate = (TextView) BindingUtils.findChildView(root, id);
                    if (textDate == null) {
                        break missingId;
                    }

                    id = R.id.text_title;
                    TextView textTitle2 = (TextView) BindingUtils.findChildView(root, id);
                    if (textTitle2 == null) {
                        break missingId;
                    }

                    // Arguments follow WeightDetailBinding's constructor order, so reordering the
                    // lookups must not reorder this call.
                    return new WeightDetailBinding((RelativeLayout) root, buttonSave, plusButtonBinding, notesBinding, plusButtonBinding2, iconArrowDown, iconCross, photoRowBinding, layoutButton, layoutDate, numberPickerBinding, layoutUpperHalf, overlayLoading, overlayTransparent, textDate, textTitle2);
                }
                ErrorUtils.throwNullPointer("Missing required view with ID: "
                        .concat(layoutAddPhoto.getResources().getResourceName(id3)));
                return null;
            }
            ErrorUtils.throwNullPointer("Missing required view with ID: "
                    .concat(chipNotes.getResources().getResourceName(id2)));
            return null;
        }
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Every later step dereferences binding, so all of them run after the parent's onCreate.
        super.onCreate(bundle);
        entryPresenter = (EntryPresenter) Modules.getInstance(EntryPresenter.class);
        weightStore = (WeightStore) Modules.getInstance(WeightStore.class);
        EntryActionHandler pickerHandler = new EntryActionHandler(this, 1);
        (weightPicker = new PickerController(pickerHandler, null)).attachTo(((WeightDetailBinding) binding).layoutNumberPicker);
        EntryActionHandler measurementsHandler = new EntryActionHandler(this, 2);
        (measurementsChip = new ItemPresenter(measurementsHandler)).bindCircleButtons(((WeightDetailBinding) binding).chipMeasurements);

        EntryActionHandler notesHandler = new EntryActionHandler(this, 3);
        // The notes controller gets its listener, keyboard helper and binding before any view
        // listener is attached. The root click listener below reads notes.binding, so the
        // assignment at 430 must come first.
        NotesController notes = new NotesController(2, false);
        notes.listener = notesHandler;
        ControllerCallback controllerCallback = new ControllerCallback(23, notes);
        notes.keyboardHelper = new KeyboardHelper(this, controllerCallback);
        notesController = notes;
        NotesBinding notesBinding = ((WeightDetailBinding) binding).chipNotes;
        notes.binding = notesBinding;
        notesBinding.textEmoji.setText(StringUtils.processEmoji(Emoji.WRITING_HAND.toString()));
        CircleButton plusButton = notesBinding.plusButton;
        // The plus button takes the color of the current theme, as do the date text, stroke and
        // arrow below.
        plusButton.setBackgroundCircleColor(Color.getCurrent().colorRes);
        plusButton.setOnClickListener(new NotesClickListener(notes, 0));
        ((NotesBinding) notes.binding).root.setOnClickListener(new NotesClickListener(notes, 1));
        notesBinding.crossButton.setOnClickListener(new ViewClickListener(9, notesBinding));
        EditText text = notesBinding.text;
        // This watcher reports typed note text to the notes controller; refreshUi avoids
        // triggering it needlessly.
        text.addTextChangedListener(new NotesTextWatcher(notes, 0));
        text.setOnFocusChangeListener(new FocusHideKeyboardListener());

        EntryActionHandler photosHandler = new EntryActionHandler(this, 4);
        (photosChip = new ItemPresenter(photosHandler)).bindCircleButtons(((WeightDetailBinding) binding).chipPhotos);
        PhotoSectionController section = new PhotoSectionController(2, false);
        // The photo section reports back to this screen.
        section.listener = this;
        photosController = section;
        PhotoRowBinding photoRow = ((WeightDetailBinding) binding).layoutAddPhoto;
        section.binding = photoRow;
        PhotoType frontType = PhotoType.FRONT;
        // Each side starts with an empty slot, with its own holder pointing back at this screen;
        // refreshUi later binds filled slots.
        PhotoItem2 frontEntry = photoSlot(new ActivityHolder(this, null, null), frontType);
        ItemPresenter frontPresenter = new ItemPresenter(frontEntry);
        section.frontPresenter = frontPresenter;
        frontPresenter.bindPhoto(photoRow.photoFront);
        PhotoType sideType = PhotoType.SIDE;
        PhotoItem2 sideEntry = photoSlot(new ActivityHolder(this, null, null), sideType);
        ItemPresenter sidePresenter = new ItemPresenter(sideEntry);
        section.sidePresenter = sidePresenter;
        sidePresenter.bindPhoto(photoRow.photoSide);
        PhotoType backType = PhotoType.BACK;
        PhotoItem2 backEntry = photoSlot(new ActivityHolder(this, null, null), backType);
        ItemPresenter backPresenter = new ItemPresenter(backEntry);
        section.backPresenter = backPresenter;
        backPresenter.bindPhoto(photoRow.photoBack);

        (photoPicker = new PhotoPickerController(this, this, "entry", this)).selectedPhotoType =
                (PhotoType) getIntent().getExtras().getSerializable("PARAM_1");
        entryLoader = new EntryLoader(this, "entry_screen");
        EntryActionHandler measurementsResult = new EntryActionHandler(this, 5);
        // An ActivityResultLauncher has to be registered before the activity starts, so it is set
        // up here. The result goes to measurementsResult along with the result code and data.
        measurementsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> measurementsResult.onMeasurementsResult(result.getResultCode(), result.getData()));
        // The close icon gets a top margin from the window insets.
        addTopMarginInset(((WeightDetailBinding) binding).iconCross);
        ((WeightDetailBinding) binding).iconCross.setOnClickListener(new EntryActivityClickListener(this, 2));

        ((WeightDetailBinding) binding).textDate.setTextColor(getColor(Color.getCurrent().colorRes));

        ((GradientDrawable) ((LayerDrawable) ((WeightDetailBinding) binding).layoutDate.getBackground())
                .findDrawableByLayerId(R.id.background).mutate())
                .setStroke(getResources().getDimensionPixelSize(R.dimen.stroke_width),
                        getColor(Color.getCurrent().colorRes));
        ((WeightDetailBinding) binding).layoutDate.setOnClickListener(new EntryActivityClickListener(this, 1));
        ((WeightDetailBinding) binding).iconArrowDown.setImageDrawable(
                DimensionUtils.createTintedDrawable(2131231108, Color.getCurrent().colorRes, this));

        ((WeightDetailBinding) binding).buttonSave.setOnClickListener(new EntryActivityClickListener(this, 0));

        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);

        // The analytics source is prefixed by mode. For example, source "reminder" in create mode
        // is logged as "create_reminder"; a null source becomes "create_null" through string
        // concatenation.
        String eventName = isEditMode ? "w_edit_visited" : "w_add_visited";
        Bundle params = new Bundle();
        params.putString("source", (isEditMode ? "edit_" : "create_") + source);
        AnalyticsLogger.logEvent(params, eventName);

        // The picker for the restored photo type is opened once and the field cleared, so this
        // instance does not open it again.
        PhotoType initialType = this.initialPhotoDialogType;
        if (initialType != null) {
            photoPicker.showPicker(initialType);
            this.initialPhotoDialogType = null;
        }

        // Opens the measurements screen with the entry's current measurements under ENTRIES. The
        // result comes back through measurementsLauncher, and the flag is cleared so the screen
        // opens only once.
        if (shouldOpenAddMeasurements) {
            Intent intent = new Intent(this, MeasurementsActivity.class);
            intent.putExtra("ENTRIES", ParcelUtils.wrap(entryData.getMeasurementUiEntriesUnsorted()));
            measurementsLauncher.launch(intent);
            shouldOpenAddMeasurements = false;
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the photo picker and cancels the loader's pending request, dropping the
        // reference so nothing is delivered to a destroyed screen.
        photoPicker.release();
        EntryLoader entryLoader = this.entryLoader;
        ((Cancelable) entryLoader.pendingRequest).cancel();
        entryLoader.pendingRequest = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // In the reminder path the upper half is set INVISIBLE, not GONE, so the layout keeps its
        // size while the entry for that date loads.
        if (this.reminderDate != null) {
            ((WeightDetailBinding) binding).layoutUpperHalf.setVisibility(View.INVISIBLE);
            EntryLoader entryLoader = this.entryLoader;
            LocalDate reminderDate = this.reminderDate;
            ResultCallback2 activityCallback = result -> {
                // The reminder date is used once: later resumes show the loaded data.
                this.reminderDate = null;
                entryData = (EntryUiData) result;
                // An entry with an old date already exists in storage, so the screen switches to
                // edit mode.
                isEditMode = entryData.getOldDate() != null;
                ((WeightDetailBinding) binding).layoutUpperHalf.setVisibility(View.VISIBLE);
                refreshUi();
            };
            EntryRepository repository = (EntryRepository) entryLoader.repository;
            EntryLoadCallback loadCallback = new EntryLoadCallback(entryLoader, reminderDate, activityCallback, 1);
            ((EntryRepositoryImpl) repository).loadEntry(reminderDate, loadCallback);
            return;
        }
        // With no reminder date pending, the loader resumes and the screen redraws from the
        // current entryData.
        entryLoader.resume();
        refreshUi();
    }

    @Override
    public final void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Each key here is read back in restoreState. PARAM_1 in this bundle holds
        // hasUnsavedChanges, which is separate from the intent extra of the same name.
        out.putParcelable(DATA, ParcelUtils.wrap(entryData));
        out.putBoolean(PARAM_1, hasUnsavedChanges);
        out.putBoolean(IS_IN_EDIT_MODE, isEditMode);
        out.putString(SOURCE, source);
        PhotoPickerController photoPicker = this.photoPicker;
        if (photoPicker != null) {
            // restoreState reads this key into initialPhotoDialogType, which onCreate uses to
            // reopen the picker.
            out.putSerializable(INITIAL_SELECT_PHOTO_DIALOG_TYPE, (PhotoType) photoPicker.selectedPhotoType);
        }
        out.putSerializable(REMINDER_NOTIFICATION_DATE, reminderDate);
    }

    @Override
    public final void onStop() {
        // Dismisses the picker's and the loader's dialogs when the screen stops being visible.
        photoPicker.dismiss();
        entryLoader.dismiss();
        super.onStop();
    }

    @Override
    public final void navigateBack() {
        // With unsaved changes, a dialog asks first. Its positive button exits through
        // exitHandler; its negative button has no listener and only closes the dialog.
        if (hasUnsavedChanges) {
            EntryActionHandler exitHandler = new EntryActionHandler(this, 0);
            String title = getString(R.string.dialog_exit_and_discard_changes_title);
            new MaterialAlertDialogBuilder(this)
                    .setTitle(title)
                    .setPositiveButton(R.string.exit_and_discard, (dialog, which) -> exitHandler.onActionSelected())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }
        super.navigateBack();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Restores the fields from the keys written in onSaveInstanceState; the boolean keys
        // default to false when absent.
        entryData = (EntryUiData) ParcelUtils.unwrap(bundle.getParcelable(DATA));
        hasUnsavedChanges = bundle.getBoolean(PARAM_1, false);
        isEditMode = bundle.getBoolean(IS_IN_EDIT_MODE, false);
        // When the key is absent, source keeps its current value.
        source = bundle.getString(SOURCE, source);
        reminderDate = (LocalDate) bundle.getSerializable(REMINDER_NOTIFICATION_DATE);
        initialPhotoDialogType = (PhotoType) bundle.getSerializable(INITIAL_SELECT_PHOTO_DIALOG_TYPE);
        shouldOpenAddMeasurements = bundle.getBoolean(SHOULD_OPEN_ADD_MEASUREMENTS, false);
    }

    @Override
    public final void onInitialized() {
        // Logs a warning if neither an entry nor a reminder date arrived; either one gives
        // refreshUi or onResume something to show.
        if (entryData == null && reminderDate == null) {
            AppLog.warn("Missing data or date. Should not happen!");
        }
        // An entry opened for editing gets its stored measurements and photos, so saving it keeps them.
        if (entryData != null && !hasUnsavedChanges && entryData.getOldDate() != null
                && entryData.getMeasurementUiEntriesUnsorted().isEmpty()) {
            EntryLoadCallback.withStoredMeasurements(entryData, result -> {
                entryData = (EntryUiData) result;
                refreshUi();
            });
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and restoreState; changing one breaks restoring
     * state saved under the old name.
     */
    static final String PARAM_1 = "PARAM_1";
    static final String DATA = "DATA";
    static final String IS_IN_EDIT_MODE = "IS_IN_EDIT_MODE";
    static final String SOURCE = "SOURCE";
    static final String REMINDER_NOTIFICATION_DATE = "REMINDER_NOTIFICATION_DATE";
    static final String INITIAL_SELECT_PHOTO_DIALOG_TYPE = "INITIAL_SELECT_PHOTO_DIALOG_TYPE";
    static final String SHOULD_OPEN_ADD_MEASUREMENTS = "SHOULD_OPEN_ADD_MEASUREMENTS";

    /** A filled photo slot (kind 1): its title and its photo, null when the side has none. */
    private static PhotoItem2 photoSlot(String title, Photo photo) {
        final var slot = new PhotoItem2(1);
        slot.label = title;
        slot.photo = photo;
        return slot;
    }

    /** An empty photo slot (kind 8) of one body side; its clicks reach this screen through the holder. */
    private static PhotoItem2 photoSlot(ActivityHolder holder, PhotoType type) {
        final var slot = new PhotoItem2(8, holder, type, false);
        slot.photoType = type;
        return slot;
    }
}
