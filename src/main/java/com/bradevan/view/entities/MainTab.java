/*
 * Defines the five main tabs. Each tab carries its position, its title and subtitle strings, a
 * fragment factory, a fragment class and a background colour. The five-argument constructor
 * defaults the background to background_element; only WEIGHT and PLAN set their own. fromPosition
 * looks tabs up by the position field, not by ordinal, so reordering the constants does not change
 * the mapping.
 */
package com.bradevan.view.entities;

import com.bradevan.R;

import unnamed.AppUtils3;
import unnamed.ChallengesFragment;
import unnamed.BmiFragment;
import unnamed.MiscUtils2;
import unnamed.MoreFragment;
import unnamed.TabFactory;
import unnamed.WeightFragment;
import unnamed.WeightPlanFragment;

public enum MainTab {
    WEIGHT(0, R.string.weight, R.string.app_name_better_weight, WeightFragment::new, WeightFragment.class, R.color.transparent),
    BMI(1, R.string.bmi, R.string.bmi, BmiFragment::new, BmiFragment.class),
    PLAN(2, R.string.keyword_plan, R.string.weight_plan, WeightPlanFragment::new, WeightPlanFragment.class, R.color.foreground_element),
    CHALLENGES(3, R.string.challegenes_tabbar, R.string.challegenes_tabbar, ChallengesFragment::new, ChallengesFragment.class),
    MORE(4, R.string.more, R.string.more, MoreFragment::new, MoreFragment.class);

    public final int position;
    public final int titleRes;
    public final int subtitleRes;
    public final TabFactory fragmentFactory;
    /**
     * A raw Class, compared or instantiated elsewhere without a type check here.
     */
    public final Class fragmentClass;
    public final int backgroundColorRes;

    MainTab(int position, int titleRes, int subtitleRes, TabFactory fragmentFactory, Class fragmentClass) {
        this(position, titleRes, subtitleRes, fragmentFactory, fragmentClass, R.color.background_element);
    }

    MainTab(int position, int titleRes, int subtitleRes, TabFactory fragmentFactory, Class fragmentClass, int backgroundColorRes) {
        this.position = position;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.fragmentFactory = fragmentFactory;
        this.fragmentClass = fragmentClass;
        this.backgroundColorRes = backgroundColorRes;
    }

    public static MainTab fromPosition(int position) {
        MainTab mainTab = null;

        // A linear scan that stops at the first match, so if two tabs ever shared a position, the
        // one declared earlier would win.
        for (MainTab tmpMainTab : MainTab.values()) {
            if (position == tmpMainTab.position) {
                mainTab = tmpMainTab;
                break;
            }
        }

        if (mainTab == null) {
            // An unknown position is recorded as a RuntimeException rather than thrown, and the
            // caller still gets WEIGHT.
            AppUtils3.recordException(new RuntimeException(MiscUtils2.appendInt(position, "Unknown position! - ")));
            return WEIGHT;
        } else {
            return mainTab;
        }
    }
}
