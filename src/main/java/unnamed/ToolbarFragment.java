package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.bradevan.view.activities.MainActivity;

/**
 * Base fragment for screens hosted by MainActivity. On attach it stores the host in three fields
 * when the context is a MainActivity. applyTopInset pads a view group by the system top inset plus
 * the top bar height. Subclasses supply shouldShowTopBar and may override onInsetsChanged, which
 * does nothing here.
 */
public abstract class ToolbarFragment<T extends ViewBinding> extends BaseBindingFragment<T>
    implements InsetsListener {

    public abstract Boolean shouldShowTopBar();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each field stays null when the context is not a MainActivity.
        if (context instanceof MainActivity) {
            this.activity = (MainActivity) context;
        }

        if (context instanceof MainActivity) {
            this.hostActivity = (MainActivity) context;
        }

        if (context instanceof MainActivity) {
            this.attachedActivity = (MainActivity) context;
        }
    }

    @Override
    public void onInsetsChanged(WindowInsets2 insets) {
    }

    public MainActivity activity;
    public MainActivity hostActivity;
    public MainActivity attachedActivity;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Only activity and hostActivity are reset; attachedActivity keeps its value after detach.
        activity = null;
        hostActivity = null;
        super.onDetach();
    }

    public static void applyTopInset(ViewGroup viewGroup, WindowInsets2 windowInsets) {
        // 获取顶部栏高度的像素值
        int topBarHeightRes = com.bradevan.R.dimen.top_bar_height;
        // For example, a 24px top inset and a 56px top bar give a top padding of 80px.
        int topBarHeight = DimensionUtils.getDimensionPixels(topBarHeightRes,
            viewGroup.getContext());

        // 获取系统窗口的顶部内边距
        int top = windowInsets.getTop();

        // 设置视图的顶部内边距，包括顶部栏高度
        ViewUtils.setPaddingTop(viewGroup, top + topBarHeight);
    }

}
