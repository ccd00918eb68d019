/*
 * Recycler adapter for the measurements screen with three row kinds: editable measurement entries,
 * a row for adding a custom measurement, and blank space rows. viewTypeOf maps each item to a type
 * and is used by both getItemViewType and onBindViewHolder, so creation and binding agree.
 * onCreateViewHolder inflates each layout, checks its required child views and, for entries, wires
 * a presenter holding the binding, locale, format cache and text watcher. onBindViewHolder then
 * fills that presenter's views from the item; other rows need no binding.
 */
package unnamed;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.data.MeasurementUiEntry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class MeasurementsAdapter extends BaseRecyclerAdapter {

    /**
     * Backing list; its size is the item count and each element is typed by viewTypeOf.
     */
    public List items;
    /**
     * Source of display names and unit labels, and the click target of the add-custom row.
     */
    public MeasurementsActivity activity;
    public LayoutInflater inflater;
    /**
     * Locale copied into each new entry presenter for number formatting and its decimal separator.
     */
    public Locale locale;

    // View types: 1 = measurement entry, 2 = add custom measurement, 3 = space
    public static int viewTypeOf(final Object item) {
        // Checks run in this order, so an item matching more than one class gets the first type
        // that fits.
        if (item instanceof MeasurementItem)       return 1;
        if (item instanceof CustomMeasurementItem) return 2;
        if (item instanceof SpaceItem)             return 3;
        // Unknown item: log and fall back to the measurement type
        Logger3.logError("Non-existing view type!");
        return 1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // Uses the same mapping as onBindViewHolder, so binding sees the type the holder was
        // created for.
        return viewTypeOf(items.get(position));
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerItemHolder rootView,
            final int position
    ) {
        final Object item = items.get(position);
        // Types 2 and 3 need no per-position data, so only measurement entries are filled here.
        final int viewType = viewTypeOf(item);

        if (1 == viewType) {
            final BindingViewHolder holder = ((BindingViewHolder) rootView);
            final MeasurementItem measurement = (MeasurementItem) item;
            final MeasurementPresenter presenter = holder.presenter;
            final MeasurementTextWatcher textWatcher = presenter.textWatcher;

            presenter.bindItem(measurement);

            // The four main views are made visible here because onCreateViewHolder leaves them
            // INVISIBLE until the first bind.
            final MeasurementUiEntry entry = measurement.entry;
            ((MeasurementEntryBinding) presenter.binding).textName.setVisibility(View.VISIBLE);
            ((MeasurementEntryBinding) presenter.binding).valueInput.setVisibility(View.VISIBLE);
            ((MeasurementEntryBinding) presenter.binding).textUnit.setVisibility(View.VISIBLE);
            ((MeasurementEntryBinding) presenter.binding).iconEdit.setVisibility(View.VISIBLE);

            // When actions are shown, cross and confirm get listeners that share the presenter and
            // measurement and differ only by code, 0 for cross and 1 for confirm; otherwise both
            // buttons are hidden.
            if (measurement.showActions) {
                ((MeasurementEntryBinding) presenter.binding).iconCross.setVisibility(View.VISIBLE);
                ((MeasurementEntryBinding) presenter.binding).iconCross.setOnClickListener(
                        new MeasurementClickListener(presenter, measurement, 0)
                );
                ((MeasurementEntryBinding) presenter.binding).iconConfirm.setOnClickListener(
                        new MeasurementClickListener(presenter, measurement, 1)
                );
            } else {
                ((MeasurementEntryBinding) presenter.binding).iconCross.setVisibility(View.GONE);
                ((MeasurementEntryBinding) presenter.binding).iconConfirm.setVisibility(View.GONE);
            }

            ((MeasurementEntryBinding) presenter.binding).textName.setText(
                    entry.getType().getName(activity)
            );
            ((MeasurementEntryBinding) presenter.binding).textUnit.setText(
                    entry.getType().getUnitShortcut(activity)
            );
            // A missing value stays null so the field ends up empty and shows the "--" hint; a
            // present one is first converted with the type's display conversion.
            final Float value;
            if (null == entry.getValue()) {
                value = null;
            } else {
                value = entry.getType().toDisplayValue(entry.getValue());
            }

            ((MeasurementEntryBinding) presenter.binding).valueInput.setOnFocusChangeListener(
                    new FocusHintListener(presenter)
            );

            ((MeasurementEntryBinding) presenter.binding).iconEdit.setOnClickListener(
                    new IndexedListener(6, presenter)
            );
            ((MeasurementEntryBinding) presenter.binding).clickableEdit.setOnClickListener(
                    new ClickDispatcher2(25, presenter)
            );

            // Formatters are cached per presenter by decimal-place count; e.g. 2 places builds the
            // pattern "0.##" with the presenter's locale symbols and reuses it for later rows with
            // 2 places.
            final int numDecimalPlaces = entry.getType().getNumberOfDecimalPlaces();
            final HashMap formatCache = presenter.formatCache;
            DecimalFormat decimalFormat;
            if (numDecimalPlaces > 0) {
                decimalFormat = (DecimalFormat) formatCache.get(numDecimalPlaces);
                if (null == decimalFormat) {
                    final DecimalFormatSymbols symbols = new DecimalFormatSymbols(presenter.locale);
                    String formatPattern = "0.";
                    for (int i = 0; i < numDecimalPlaces; i++) {
                        formatPattern = formatPattern.concat("#");
                    }
                    decimalFormat = new DecimalFormat(formatPattern, symbols);
                    formatCache.put(numDecimalPlaces, decimalFormat);
                }
            } else {
                // Zero or negative places leave no formatter, and the value is rounded to a whole
                // number instead.
                decimalFormat = null;
            }
            ((MeasurementEntryBinding) presenter.binding).valueInput.removeTextChangedListener(textWatcher);
            final String valueText;
            if (null == value) {
                valueText = null;
            } else {
                if (null == decimalFormat) {
                    // Math.round on the float; e.g. 72.6 shows as "73" and 72.4 as "72".
                    valueText = String.valueOf(Math.round(value));
                } else {
                    // With pattern "0.##", 72.5 shows as "72.5" and 72.0 as "72", since # digits
                    // drop trailing zeros; the separator follows the presenter's locale.
                    valueText = decimalFormat.format(value);
                }
            }
            ((MeasurementEntryBinding) presenter.binding).valueInput.setText(valueText);
            // The presenter keeps the same text the field now shows.
            presenter.setTextInput(valueText);
            ((MeasurementEntryBinding) presenter.binding).valueInput.addTextChangedListener(textWatcher);

            final TextView inputView = ((MeasurementEntryBinding) presenter.binding).valueInput;
            final int maxValueDigits = entry.getType().getMaxNumberOfValueDigits();
            final PatternInputFilter filter = new PatternInputFilter();
            // Accepts an optional minus, up to maxValueDigits digits, then optionally a point or
            // comma with up to numDecimalPlaces digits; the other alternatives accept an empty
            // string or a lone separator. E.g. with 3 digits and 1 place, "-12.5" and "12," match
            // while "12.55" does not.
            filter.allowedPattern =
                    Pattern.compile("-?[0-9]{0," + maxValueDigits + "}+(([.,][0-9]{0," + numDecimalPlaces + "})?)||([.,])?");
            final InputFilter[] filters = new InputFilter[]{filter};
            // Replaces any earlier filters, so a reused holder picks up the limits of the new
            // row's type.
            inputView.setFilters(filters);

            // The last entry gets a Done action and every other entry Next, so the keyboard steps
            // through the entries in order.
            if (measurement.isLast) {
                ((MeasurementEntryBinding) presenter.binding).valueInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                ((MeasurementEntryBinding) presenter.binding).valueInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }

            ((MeasurementEntryBinding) presenter.binding).valueInput.setOnEditorActionListener(
                    new EntryEditorActionListener(presenter)
            );
        }
    }

    @Override
    public final RecyclerItemHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        final LayoutInflater inflater = this.inflater;

        if (1 == viewType) {
            // missingId is updated before each lookup, and lookups stop at the first null, so the
            // error below names the first absent view.
            final View view = inflater.inflate(R.layout.list_item_measurement_entry, parent, false);
            int missingId = R.id.clickable_edit;
            final View clickableEdit = ViewLookup.findChildViewById(view, R.id.clickable_edit);
            if (clickableEdit != null) {
                missingId = R.id.edit_text_value;
                final EditText inputView = (EditText) ViewLookup.findChildViewById(view, R.id.edit_text_value);
                if (inputView != null) {
                    missingId = R.id.icon_cross;
                    final CircleButton iconCross = (CircleButton) ViewLookup.findChildViewById(view, R.id.icon_cross);
                    if (iconCross != null) {
                        missingId = R.id.icon_edit;
                        final CircleButton iconEdit = (CircleButton) ViewLookup.findChildViewById(view, R.id.icon_edit);
                        if (iconEdit != null) {
                            missingId = R.id.text_name;
                            final TextView nameView = (TextView) ViewLookup.findChildViewById(view, R.id.text_name);
                            if (nameView != null) {
                                missingId = R.id.text_unit;
                                final TextView unitTextView = (TextView) ViewLookup.findChildViewById(view, R.id.text_unit);
                                if (unitTextView != null) {
                                    // The inflated root is expected to be a LinearLayout and is
                                    // cast directly.
                                    final LinearLayout root = (LinearLayout) view;
                                    final MeasurementEntryBinding binding = new MeasurementEntryBinding(
                                            root, clickableEdit, inputView, iconCross, iconEdit, nameView, unitTextView
                                    );

                                    final Locale locale = this.locale;
                                    final CallbackHost callback = new CallbackHost(15, this);
                                    final BindingViewHolder holder = new BindingViewHolder(root);
                                    final MultiActionHandler handler = new MultiActionHandler(10, callback);
                                    final MeasurementPresenter presenter = new MeasurementPresenter(2, false);

                                    presenter.locale = locale;
                                    presenter.handler = handler;
                                    // Each presenter gets its own format cache and text watcher,
                                    // so rows share neither formatters nor listeners.
                                    presenter.formatCache = new HashMap<>();
                                    presenter.textWatcher = new MeasurementTextWatcher(presenter, 2);
                                    // The separator comes from the adapter locale, e.g. '.' for US
                                    // English and ',' for German.
                                    presenter.decimalSeparator = new DecimalFormatSymbols(locale).getDecimalSeparator();
                                    holder.presenter = presenter;
                                    presenter.binding = binding;

                                    // Main views start INVISIBLE, keeping their layout space,
                                    // until onBindViewHolder shows them.
                                    nameView.setVisibility(View.INVISIBLE);
                                    inputView.setVisibility(View.INVISIBLE);
                                    unitTextView.setVisibility(View.INVISIBLE);
                                    iconCross.setVisibility(View.INVISIBLE);
                                    iconEdit.setVisibility(View.INVISIBLE);

                                    inputView.setHint("--");
                                    // Key input allows digits and both separators in any locale;
                                    // the pattern filter set during binding narrows it per row.
                                    inputView.setKeyListener(
                                            DigitsKeyListener.getInstance("0123456789.,")
                                    );
                                    // Requests a numeric keyboard that allows decimals without
                                    // replacing the key listener set above.
                                    inputView.setRawInputType(
                                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                                    );
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any child lookup returned null; the message uses the full resource name
            // of missingId.
            NullErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;

        } else if (2 == viewType) {
            // The add-custom row only checks that its button and text exist; the whole row is
            // clickable, dispatching to the activity with the fixed argument 27, and it has no
            // bind step.
            final View view = inflater.inflate(R.layout.layout_add_custom_measurement, parent, false);
            int missingId = R.id.plus_button;
            if ((CircleButton) ViewLookup.findChildViewById(view, R.id.plus_button) != null) {
                missingId = R.id.text;
                if ((TextView) ViewLookup.findChildViewById(view, R.id.text) != null) {
                    final View root = (RelativeLayout) view;
                    final MeasurementsActivity clickListener = activity;
                    final SimpleViewHolder holder = new SimpleViewHolder(root);
                    root.setOnClickListener(new ClickDispatcher2(27, clickListener));
                    return holder;
                }
            }
            NullErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;

        } else if (3 == viewType) {
            final View view = inflater.inflate(R.layout.layout_space, parent, false);
            // A null inflated view is reported as a missing root view.
            if (view != null) {
                return new SimpleViewHolder(view);
            }
            NullErrors.fail("rootView");
            return null;

        } else { // unknown view type
            // Unknown types fall back to the space layout and log an error, so the list still
            // receives a holder.
            final View view = inflater.inflate(R.layout.layout_space, parent, false);
            if (view != null) {
                final RecyclerItemHolder holder = new SimpleViewHolder(view);
                Logger3.logError("Unknown type detected. Should not happen!");
                return holder;
            }
            NullErrors.fail("rootView");
            return null;
        }
    }
}
