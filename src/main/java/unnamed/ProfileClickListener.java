package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int clickType;
    public final BmiHost host;

    public ProfileClickListener(BmiHost host, int clickType) {
        this.clickType = clickType;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int i = clickType;
        BmiHost bmiHost = host;
        switch (i) {
            case 0:
                BmiFragment bmiFragment = (BmiFragment) bmiHost.host;
                bmiFragment.startActivity(new Intent(bmiFragment.requireContext(), ProfileActivity.class));
                return;
            default:
                Context context = ((BmiFragment) bmiHost.host).requireContext();
                WeightStore viewStore = (WeightStore) ServiceLocator.getInstance(WeightStore.class);
                QueueCallback action = new QueueCallback(1, context);
                ((WeightStoreImpl) viewStore).dispatch(action);
                DimensionUtils.handleViewClick(v);
                return;
        }
    }
}
