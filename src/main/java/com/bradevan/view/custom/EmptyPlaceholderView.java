/*
 * A placeholder made of an optional icon, a title and a description, inflated from a layout. The
 * constructor requires the title and description views and applies text, icon and icon size from
 * XML attributes when present. It also makes taps on the icon count as taps on the whole view. The
 * text setters hide their view when given null or empty text and show it otherwise.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

import unnamed.AchievementDao;
import unnamed.DrawableLoader;
import unnamed.MultiRoleSingleton;
import unnamed.Styleable;
import unnamed.ViewFinder;

public class EmptyPlaceholderView extends LinearLayout {

    public final AchievementDao binding;

    public static final int UNSET_VALUE = 0;

    public EmptyPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_empty_placeholder, this);
        // missingId always names the required child being looked up, so the exception reports the
        // first one not found.
        int missingId = R.id.description;
        TextView descriptionView = (TextView) ViewFinder.findChildViewById(this, R.id.description);
        if (descriptionView != null) {
            // The icon is optional in the layout
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(this, R.id.icon);
            missingId = R.id.title;
            TextView titleView = (TextView) ViewFinder.findChildViewById(this, R.id.title);
            if (titleView != null) {
                binding = new AchievementDao(this, descriptionView, iconView, titleView, 5);

                if (attrs != null) {
                    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.EMPTY_PLACEHOLDER, 0, 0);
                    try {
                        this.setTitle(a.getString(4));
                        this.setDescription(a.getString(0));
                        // With no icon attribute, a fixed drawable resource is shown.
                        this.setIcon(a.getResourceId(1, 2131231503));

                        // Icon size defaults to WRAP_CONTENT in each direction.
                        final int width = a.getDimensionPixelSize(3, ViewGroup.LayoutParams.WRAP_CONTENT);
                        final int height = a.getDimensionPixelSize(2, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // Skipped when the layout has no icon view, so the size attributes then
                        // have no effect.
                        if (binding.iconView != null) {
                            ViewGroup.LayoutParams iconParams = ((ImageView) binding.iconView).getLayoutParams();
                            iconParams.width = width;
                            iconParams.height = height;
                            ((ImageView) binding.iconView).setLayoutParams(iconParams);
                        }

                    } finally {
                        a.recycle();
                    }
                }

                // Taps on the icon run this view's own click listener through callOnClick.
                if (binding.iconView != null) {
                    ((ImageView) binding.iconView).setOnClickListener(v -> callOnClick());
                }
                return;
            }
        }
        MultiRoleSingleton.throwNullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // Lets the compiler treat this path as ending, which it needs because binding is final and
        // unassigned here.
        throw null;
    }

    public void setDescription(int textRes) {
        this.setDescription(getContext().getString(textRes));
    }

    public void setDescription(CharSequence description) {
        // TextUtils.isEmpty is true for null as well, so null also hides the description; GONE
        // frees its space too.
        if (TextUtils.isEmpty(description)) {
            ((TextView) binding.descriptionView).setVisibility(View.GONE);
        } else {
            ((TextView) binding.descriptionView).setVisibility(View.VISIBLE);
            ((TextView) binding.descriptionView).setText(description);
        }
    }

    public void setIcon(int drawableRes) {
        // Without an icon view this does nothing.
        if (binding.iconView != null) {
            ((ImageView) binding.iconView).setImageDrawable(DrawableLoader.loadDrawable(drawableRes, getContext()));
        }
    }

    public void setTitle(int textRes) {
        this.setTitle(getContext().getString(textRes));
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            ((TextView) binding.titleView).setVisibility(View.GONE);
        } else {
            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
            ((TextView) binding.titleView).setText(title);
        }
    }
}
