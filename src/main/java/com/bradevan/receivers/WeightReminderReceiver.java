package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.time.LocalDate;

import unnamed.AchievementUpdateRunnable;
import unnamed.Logger3;
import unnamed.Modules;
import unnamed.PrefsEditor;
import unnamed.PrefsEditorImpl;
import unnamed.WeightStore;
import unnamed.WeightStoreProvider;

/**
 * Broadcast receiver that posts a reminder notification about incomplete measurement.
 */
public class WeightReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The enabled check must come before goAsync, so an early return leaves nothing pending.
        PrefsEditorImpl prefsEditor = (PrefsEditorImpl) (PrefsEditor) Modules.getInstance(PrefsEditor.class);

        // Reminders are only expected while they are enabled
        if (!prefsEditor.isReminderEnabled()) {
            Logger3.log("Weight reminder is shown although it should not be!");
            return;
        }

        // From here on the callback owns pendingResult.
        BroadcastReceiver.PendingResult pendingResult = goAsync();

        // The weights of a day come from the bound WeightStore (the provider key holds the day look-ups).
        WeightStore storeProvider = (WeightStore) Modules.getInstance(WeightStore.class);
        // Taken once in the default zone, so the query and the callback use the same day even
        // across midnight.
        LocalDate date = LocalDate.now();
        AchievementUpdateRunnable callback = new AchievementUpdateRunnable(context, date, prefsEditor, pendingResult);
        storeProvider.fetchWeightsForDate(date, callback);
    }

}
