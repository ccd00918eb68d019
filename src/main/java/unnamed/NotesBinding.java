/*
 * Holds the five views of the note chip in final fields set once by the constructor; getRoot
 * returns the RelativeLayout as the binding's root view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;

/** Views of the note chip on the entry screen (chip_notes). */
public final class NotesBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * NotesController shows crossButton only while a note is non-empty, and hides plusButton while
     * there is a note or the text field has focus.
     */
    public final CircleButton crossButton;
    public final CircleButton plusButton;
    public final EditText text;
    public final TextView textEmoji;

    public NotesBinding(RelativeLayout root, CircleButton crossButton, CircleButton plusButton, EditText text, TextView textEmoji) {
        this.root = root;
        this.crossButton = crossButton;
        this.plusButton = plusButton;
        this.text = text;
        this.textEmoji = textEmoji;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
