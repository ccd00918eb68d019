package unnamed;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * The app's material dialog, built from the settings of an InputFieldConfig: title, content (with
 * a spinner for loading dialogs) or a custom view, a list of rows, and up to three buttons. A
 * button click hands the dialog to the listener the builder keeps for that button and dismisses
 * it. The listeners were merged into many classes, each with its own one-argument method taking
 * the dialog (onEvent, onDialogShown, onDeleteConfirmed, ...), so the dialog calls that method.
 */
public class BannerData extends Dialog {
    public final InputFieldConfig config;
    /** How the rows are shown: null for a plain list (the library's list type enum). */
    public Object listType;
    public final View customView;
    /** The content text of the dialog (null when it was built without content). */
    public TextView messageView;

    public BannerData(InputFieldConfig config) {
        super(config.context);
        this.config = config;
        this.customView = config.customView;
        setCancelable(config.cancelable);
        setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        if (config.cancelListener != null) {
            setOnCancelListener(config.cancelListener);
        }
        if (config.getDismissListener() != null) {
            setOnDismissListener(config.getDismissListener());
        }
        setContentView(buildView());
    }

    private View buildView() {
        final var context = config.context;
        final var root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad / 2);
        if (config.backgroundColor != 0) {
            root.setBackgroundColor(config.backgroundColor);
        }
        if (config.title != null) {
            final var title = new TextView(context);
            title.setText(config.title);
            title.setTextSize(20);
            setTypeface(title, Typeface.DEFAULT_BOLD);
            root.addView(title);
        }
        final CharSequence content = config.getContent();
        if (content != null || config.progressIndeterminate) {
            final var row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            if (config.progressIndeterminate) {
                final var progress = new ProgressBar(context);
                progress.setIndeterminate(true);
                row.addView(progress);
            }
            if (content != null || config.progressIndeterminate) {
                final var text = new TextView(context);
                text.setText(content);
                this.messageView = text;
                text.setPadding(pad / 2, pad / 2, 0, pad / 2);
                setTypeface(text, config.regularFont);
                row.addView(text);
            }
            root.addView(row);
        }
        if (customView != null) {
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            if (config.wrapInScrollView) {
                final var scroll = new ScrollView(context);
                scroll.addView(customView);
                root.addView(scroll);
            } else {
                root.addView(customView);
            }
        }
        if (config.items != null) {
            for (int i = 0; i < config.items.size(); i++) {
                final var row = new TextView(context);
                row.setText(config.items.get(i));
                row.setTextColor(config.itemColor);
                row.setPadding(0, pad / 3, 0, pad / 3);
                setTypeface(row, config.regularFont);
                final int index = i;
                row.setOnClickListener(v -> onItemClick(v, index, false));
                row.setOnLongClickListener(v -> onItemClick(v, index, true));
                root.addView(row);
            }
        }
        final var buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        addButton(buttons, config.neutralButtonText, 0, config.getNeutralCallback());
        addButton(buttons, config.negativeButtonText, config.negativeColor, config.getNegativeCallback());
        addButton(buttons, config.positiveButtonText, config.positiveColor, config.getPositiveCallback());
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        return root;
    }

    private void addButton(LinearLayout parent, CharSequence text, int color, Object listener) {
        if (text == null) {
            return;
        }
        final var button = new Button(config.context);
        button.setText(text);
        if (color != 0) {
            button.setTextColor(color);
        }
        button.setOnClickListener(v -> {
            notifyListener(listener, this);
            dismiss();
        });
        parent.addView(button);
    }

    /**
     * A row was picked: the builder's item listener is told the dialog, the row and its text;
     * returns whether a long press was consumed.
     */
    public boolean onItemClick(View view, int position, boolean longPress) {
        final Object listener = config.getItemCallback();
        config.selectedIndex = position;
        if (listener == null) {
            return false;
        }
        final CharSequence text = config.items != null && position < config.items.size() ? config.items.get(position) : null;
        for (Method method : listener.getClass().getMethods()) {
            final Class<?>[] types = method.getParameterTypes();
            // A picker's listener may take only the index (CompositeTask.onItemSelected).
            if (types.length == 1 && types[0] == int.class && method.getName().equals("onItemSelected")) {
                invoke(method, listener, position);
                if (!longPress) {
                    dismiss();
                }
                return true;
            }
            if (types.length == 4 && types[0].isInstance(this) && types[2] == int.class) {
                invoke(method, listener, this, view, position, text);
                if (!longPress) {
                    dismiss();
                }
                return true;
            }
        }
        return false;
    }

    /** Calls the listener's one method that takes the dialog. */
    public static void notifyListener(Object listener, BannerData dialog) {
        if (listener == null) {
            return;
        }
        if (listener instanceof BannerEventListener) {
            ((BannerEventListener) listener).onEvent(dialog);
            return;
        }
        if (listener instanceof ConfigSource) {
            ((ConfigSource) listener).onDispatch(dialog);
            return;
        }
        for (Method method : listener.getClass().getMethods()) {
            final Class<?>[] types = method.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(dialog) && method.getDeclaringClass() != Object.class) {
                invoke(method, listener, dialog);
                return;
            }
        }
    }

    private static void invoke(Method method, Object target, Object... args) {
        try {
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setTypeface(TextView view, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        view.setPaintFlags(view.getPaintFlags() | 128);
        view.setTypeface(typeface);
    }
}
