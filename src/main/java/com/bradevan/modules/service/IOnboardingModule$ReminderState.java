/*
 * Reminder frequency choices (daily, weekly or off), each holding a string resource that getName
 * resolves through the given Context for display.
 */
package com.bradevan.modules.service;

import android.content.Context;

import com.bradevan.R;

import unnamed.Selectable;

public enum IOnboardingModule$ReminderState implements Selectable {

    DAILY(R.string.daily),
    WEEKLY(R.string.weekly),
    OFF(R.string.off);

    public final int labelResId;

    IOnboardingModule$ReminderState(int labelResId) {
        this.labelResId = labelResId;
    }

    @Override
    public final String getName(Context context) {
        return context.getString(this.labelResId);
    }

}
