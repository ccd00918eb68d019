package unnamed;

import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.PaceByWeeksActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;

/**
 * Click listener for simple views. Kind 9: the cross of the note chip clears the note. Kind 4: the
 * "adjust goal" text of the weight plan opens the goal setup; kind 5: its "pace by weeks" text opens
 * the weekly pace list.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                final var notes = (NotesBinding) target;
                notes.text.setText("");
                notes.text.clearFocus();
                ViewUtils.hideKeyboard(notes.text);
                return;
            }
            case 4: {
                final var intent = new Intent(view.getContext(), WeightGoalSetupActivity.class);
                intent.putExtra("SOURCE", "weight_plan");
                view.getContext().startActivity(intent);
                return;
            }
            case 5: {
                final var intent = new Intent(view.getContext(), PaceByWeeksActivity.class);
                intent.putExtra("SOURCE", "weight_plan");
                view.getContext().startActivity(intent);
                return;
            }
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
