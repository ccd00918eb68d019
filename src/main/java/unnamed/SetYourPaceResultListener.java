/*
 * One callback class serves several result streams of SetYourPaceActivity; the callbackType chosen
 * at construction decides how onResult casts and applies the value. Type 0 binds a ResultHolder to
 * the curve chart, 1 sets the header title, and 2 binds chart data to the pace time picker. Type 3
 * fills and shows the header's start and end labels from a pair. Any other type treats the value
 * as a Boolean that controls the header indicator.
 */
package unnamed;

import com.bradevan.view.activities.SetYourPaceActivity;

public final class SetYourPaceResultListener implements ResultCallback2 {

    public final int callbackType;
    public final SetYourPaceActivity activity;

    public SetYourPaceResultListener(SetYourPaceActivity setYourPaceActivity, int i) {
        this.callbackType = i;
        this.activity = setYourPaceActivity;
    }

    @Override
    public final void onResult(Object obj) {
        int callbackType = this.callbackType;
        SetYourPaceActivity setYourPaceActivity = this.activity;
        // The value's runtime type must match the callbackType, or the cast in that case throws
        // ClassCastException.
        switch (callbackType) {
            case 0: {
                ResultHolder state = (ResultHolder) obj;
                int staticIndex = SetYourPaceActivity.DEFAULT_VALUE;
                setYourPaceActivity.curveChart.bindSectionList(state);
                return;
            }
            case 1: {
                String str = (String) obj;
                int staticIndex = SetYourPaceActivity.DEFAULT_VALUE;
                ((HeaderLayoutBinding2) setYourPaceActivity.binding).header.title.setText(str);
                return;
            }
            case 2: {
                ChartData chartData = (ChartData) obj;
                int staticIndex = SetYourPaceActivity.DEFAULT_VALUE;
                setYourPaceActivity.paceTimePicker.bindSeekBar(chartData);
                return;
            }
            case 3: {
                // Both pair members are cast to CharSequence, and the labels become visible (0)
                // only after their text is set.
                Pair2 pair = (Pair2) obj;
                int staticIndex = SetYourPaceActivity.DEFAULT_VALUE;
                ((HeaderLayoutBinding2) setYourPaceActivity.binding).header.startLabel.setText((CharSequence) pair.first);
                ((HeaderLayoutBinding2) setYourPaceActivity.binding).header.endLabel.setText((CharSequence) pair.second);
                ((HeaderLayoutBinding2) setYourPaceActivity.binding).header.startLabel.setVisibility(0);
                ((HeaderLayoutBinding2) setYourPaceActivity.binding).header.endLabel.setVisibility(0);
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int staticIndex = SetYourPaceActivity.DEFAULT_VALUE;
                ((HeaderLayoutBinding2) setYourPaceActivity.binding).header.indicator.setVisibility(!Boolean.TRUE.equals(bool) ? 4 : 0);
                return;
            }
        }
    }
}
