/*
 * Shows the premium status screen: the header and full feature list rendered with the owned flag
 * set to true, with no paywall, buy button, overlay or toast. onCreate wires two binders to the
 * binding's sections, and refreshState re-renders both on resume and from performRefresh.
 * presenter is used only as a MainThreadObservable that holds this activity while it is resumed,
 * so the ReadableSource instance from Modules must also implement MainThreadObservable.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.entities.PremiumFeature;

import java.util.Arrays;

import unnamed.PurchasesObserver;
import unnamed.Modules;
import unnamed.Tokenizer;
import unnamed.ViewBinding;
import unnamed.ProfileBinding;
import unnamed.HeaderItem;
import unnamed.AnalyticsScreen;
import unnamed.ComponentHost;
import unnamed.ViewFinder;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.MultiRoleSingleton;
import unnamed.ContainerTitleBinding;
import unnamed.AppInfoBinding;
import unnamed.MainThreadObservable;
import unnamed.StreamBytesConverter;
import unnamed.PictureLayoutBinding;
import unnamed.ReadableSource;

public class StatusPremiumActivity extends ComponentHost implements AnalyticsScreen, PurchasesObserver {

    public ReadableSource presenter;
    public ListItemBinder headerBinder;
    public ItemPresenter featuresAdapter;

    @Override
    public final String getScreenName() {
        return "StatusPremiumActivity";
    }

    @Override
    public final void performRefresh() {
        refreshState();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_status_premium, null, false);
        // i holds the id being looked up, so the message below names the first missing view.
        int i = R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildView(inflate, R.id.header);
        if (header != null) {
            i = R.id.layout_features;
            View layoutFeatures = ViewFinder.findChildView(inflate, R.id.layout_features);
            if (layoutFeatures != null) {
                ContainerTitleBinding bind2 = ContainerTitleBinding.bind(layoutFeatures);
                i = R.id.layout_header;
                View layoutHeader = ViewFinder.findChildView(inflate, R.id.layout_header);
                if (layoutHeader != null) {
                    AppInfoBinding bind3 = AppInfoBinding.bind(layoutHeader);
                    i = R.id.layout_picture;
                    View layoutPicture = ViewFinder.findChildView(inflate, R.id.layout_picture);
                    if (layoutPicture != null) {
                        // This binding is not kept and ProfileBinding does not receive it; the
                        // lookup still makes layout_picture a required view.
                        PictureLayoutBinding.bind(layoutPicture);
                        i = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.findChildView(inflate, R.id.scroll_view);
                        if (scrollView != null) {

                            return new ProfileBinding((RelativeLayout) inflate, header, bind2, bind3, scrollView);
                        }
                    }
                }
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public final void refreshState() {
        // true in both calls marks the owned state, the opposite of the false the free screens
        // pass.
        headerBinder.bindProStatus(new StreamBytesConverter(true));
        featuresAdapter.bindFeatureGroup(new HeaderItem(true,
                Arrays.asList(PremiumFeature.values()), null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupScreen();
        // Binding reads must stay after super.onCreate; setupScreen runs only on this screen.
        setupScrollView(((ProfileBinding)binding).scrollView);
        presenter = (ReadableSource) Modules.getInstance(ReadableSource.class);
        ((ProfileBinding)binding).header.setBackClickListener(new Tokenizer(14, this));
        headerBinder = new ListItemBinder(2, false);
        headerBinder.bindVersion(((ProfileBinding)binding).layoutHeader);
        featuresAdapter = new ItemPresenter(29);
        featuresAdapter.bindPlaceholder(((ProfileBinding)binding).layoutFeatures);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Renders immediately, then observes, so the screen is current without waiting for a
        // notification.
        refreshState();
        ((MainThreadObservable)presenter).addObserver(this);
    }

    @Override
    public final void onPause(){
        ((MainThreadObservable)presenter).removeObserver(this);
        super.onPause();
    }
}
