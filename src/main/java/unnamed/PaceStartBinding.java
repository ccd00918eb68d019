package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bradevan.R;

/**
 * One compiled class that stands for several small holders; every field is typed Object and each
 * caller casts it to what it stored:
 * <ul>
 * <li>a view binding of a small layout (bind): root/host, label, attachment, checkBox,
 * titleView, emojiLabel, emojiPicker, firstPhoto/secondPhoto, pickerBinding, valueBinding;</li>
 * <li>hand-made bindings: a list row (root, label, attachment, titleView), the plan cards
 * (root, monthlyCard, yearlyCard) and the "free" menu item (root, clickable, textFree);</li>
 * <li>a soft-keyboard watcher of an activity (host, attachment = its listener registration);</li>
 * <li>a point of three field-element coordinates (first/second/third, also xBase/yBase/zBase);</li>
 * <li>the crypto objects of a fingerprint prompt (cipher, mac, signature).</li>
 * </ul>
 */
public final class PaceStartBinding {
    public Object root;
    public Object host;
    public Object attachment;
    public Object label;
    public Object checkBox;
    public Object clickable;
    public Object textFree;
    public Object titleView;
    public Object emojiLabel;
    public Object emojiPicker;
    public Object firstPhoto;
    public Object secondPhoto;
    public Object monthlyCard;
    public Object yearlyCard;
    public Object pickerBinding;
    public Object dateText;
    public Object startText;
    public Object weightText;
    public Object valueBinding;

    public Object first;
    public Object second;
    public Object third;
    public Object xBase;
    public Object yBase;
    public Object zBase;

    public Object cipher;
    public Object mac;
    public Object signature;

    /** The callback of the keyboard watcher. */
    public Object callback;

    private PaceStartBinding() {
    }

    /** A list row: its item view with a date, a start text and a weight text. */
    public PaceStartBinding(View itemView, Object textDate, Object textStart, Object textWeight) {
        this.root = itemView;
        this.host = itemView;
        this.titleView = textDate;
        this.label = textStart;
        this.attachment = textWeight;
        this.dateText = textDate;
        this.startText = textStart;
        this.weightText = textWeight;
    }

    /** The two plan cards under their container. */
    public PaceStartBinding(View container, Object monthlyCard, Object yearlyCard, int unused) {
        this.root = container;
        this.host = container;
        this.monthlyCard = monthlyCard;
        this.yearlyCard = yearlyCard;
    }

    /** The "free" menu item: its root, the clickable row and its text. */
    public PaceStartBinding(View root, View clickable, Object textFree) {
        this.root = root;
        this.host = root;
        this.clickable = clickable;
        this.textFree = textFree;
    }

    /**
     * Watches the activity's keyboard: the callback (a BooleanCallback) gets true when the
     * keyboard opens and false when it closes.
     */
    public PaceStartBinding(Activity activity, Object callback) {
        this.host = activity;
        this.callback = callback;
        final KeyboardHelper helper = new KeyboardHelper(activity, visible -> {
            if (this.callback instanceof BooleanCallback) {
                ((BooleanCallback) this.callback).onResult2(visible);
            }
        });
        this.attachment = new KeyboardListenerRegistration(activity, helper);
    }

    /** Binds the views of a small layout; views the layout lacks stay null. */
    public static PaceStartBinding bind(View root) {
        final PaceStartBinding binding = new PaceStartBinding();
        binding.root = root;
        binding.host = root;
        binding.label = root.findViewById(R.id.text_label);
        binding.attachment = root.findViewById(R.id.text_attachment);
        binding.titleView = root.findViewById(R.id.text_title);
        binding.checkBox = root.findViewById(R.id.check_box);
        binding.emojiLabel = root.findViewById(R.id.text_emoji_label);
        binding.emojiPicker = root.findViewById(R.id.emoji_picker);
        binding.firstPhoto = root.findViewById(R.id.photo_first);
        binding.secondPhoto = root.findViewById(R.id.photo_second);
        binding.clickable = root.findViewById(R.id.layout_clickable);
        binding.textFree = root.findViewById(R.id.text_free);
        binding.valueBinding = root.findViewById(R.id.layout_value_row);
        final View picker = root.findViewById(R.id.layout_number_picker);
        if (picker != null) {
            binding.pickerBinding = NumberPickerBinding.bind(picker);
        }
        return binding;
    }

    /** Focuses the edit text and opens the keyboard for it. */
    public void attachTo(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        final InputMethodManager imm =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the keyboard of the watched activity's window. */
    public void hideKeyboard() {
        if (!(host instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) host;
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.findViewById(android.R.id.content);
        }
        final InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
