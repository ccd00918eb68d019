/*
 * Describes three banners that point to other apps. Each constant binds a package name, an icon
 * drawable, two ModeSwitcher actions and five preference keys. The keys are assigned by position
 * only: whatever key is passed fifth becomes headline, and so on, regardless of the key's own
 * name. clickedKey and closedKey are aliases for the last two keys. getBannerOrder gives the
 * display order, which differs from declaration order.
 */
package com.bradevan.view.entities;

import com.bradevan.R;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.ModeSwitcher;
import unnamed.PreferenceKey;

public enum AppBannerType {
    /**
     * By position, the Weight clicked and cross-clicked keys land in headline and subheadline, the
     * show timestamp lands in buttonText, and the More clicked and cross-clicked keys land in
     * tagline and description.
     */
    DAYLIO("net.daylio",
            R.drawable.daylio_icon,
            new ModeSwitcher(1),
            new ModeSwitcher(2),
            AppPreferences.wasDaylioBannerWeightClicked,
            AppPreferences.wasDaylioBannerWeightCrossClicked,
            AppPreferences.daylioBannerWeightShowTimestamp,
            AppPreferences.wasDaylioBannerMoreClicked,
            AppPreferences.wasDaylioBannerMoreCrossClicked),

    NUTRILIO("net.nutrilio",
            R.drawable.nutrilio_icon,
            new ModeSwitcher(3),
            new ModeSwitcher(4),
            AppPreferences.wasNutrilioBannerWeightClicked,
            AppPreferences.wasNutrilioBannerWeightCrossClicked,
            AppPreferences.nutrilioBannerWeightShowTimestamp,
            AppPreferences.wasNutrilioBannerMoreClicked,
            AppPreferences.wasNutrilioBannerMoreCrossClicked),

    MY_DIARY("mydiary.diary.journal.lock.mood.tracker.free.secret",
            R.drawable.mydiary_icon,
            new ModeSwitcher(5),
            new ModeSwitcher(6),
            AppPreferences.wasMyDiaryBannerWeightClicked,
            AppPreferences.wasMyDiaryBannerWeightCrossClicked,
            AppPreferences.myDiaryBannerWeightShowTimestamp,
            AppPreferences.wasMyDiaryBannerMoreClicked,
            AppPreferences.wasMyDiaryBannerMoreCrossClicked);

    public final String packageName;
    public final int iconRes;
    /**
     * The two ModeSwitchers are built once per constant, so every use of a banner shares the same
     * pair.
     */
    public final ModeSwitcher primaryAction;
    public final ModeSwitcher secondaryAction;
    public final PreferenceKey headline;
    public final PreferenceKey subheadline;
    public final PreferenceKey buttonText;
    public final PreferenceKey tagline;
    public final PreferenceKey description;
    /** The More screen's keys: the banner was clicked (tagline) or closed (description). */
    public final PreferenceKey clickedKey;
    public final PreferenceKey closedKey;

    AppBannerType(String packageName, int iconRes, ModeSwitcher primaryAction, ModeSwitcher secondaryAction, PreferenceKey headline, PreferenceKey subheadline, PreferenceKey buttonText, PreferenceKey tagline, PreferenceKey description) {
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.headline = headline;
        this.subheadline = subheadline;
        this.buttonText = buttonText;
        this.tagline = tagline;
        this.description = description;
        // These are the same objects as tagline and description, so reading through either name
        // touches the same preference.
        this.clickedKey = tagline;
        this.closedKey = description;
    }

    /**
     * Builds a new list on each call, so callers may reorder or trim it without affecting one
     * another. The second declared constant comes first here, so values() cannot stand in for this
     * method.
     */
    public static ArrayList<AppBannerType> getBannerOrder() {
        ArrayList<AppBannerType> bannerTypeOrder = new ArrayList<>();
        bannerTypeOrder.add(AppBannerType.NUTRILIO);
        bannerTypeOrder.add(AppBannerType.DAYLIO);
        bannerTypeOrder.add(AppBannerType.MY_DIARY);
        return bannerTypeOrder;
    }
}
