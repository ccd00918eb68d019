/*
 * Enumerates the app-lock modes with their stored codes and label resources, maps a stored code
 * back to a mode, and checks whether a mode can be offered on the current device.
 */
package com.bradevan.data.entities;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bradevan.R;

import androidx.biometric.BiometricManager;

import unnamed.Logger3;

public enum PinLockState {
    OFF(1, R.string.off),
    ONLY_PIN_LOCK(2, R.string.only_pin_lock_access),
    FINGERPRINT(3, R.string.allow_fingerprint_access);

    public final int code;
    public final int labelResId;


    PinLockState(int p_code, int p_labelResId) {
        code = p_code;
        labelResId = p_labelResId;
    }

    public static PinLockState fromCode(final int code) {
        PinLockState state = null;
        for (PinLockState value : PinLockState.values()) {
            if (code == value.code) {
                state = value;
                break;
            }
        }
        // An unknown code is logged and falls back to OFF, so a bad stored value turns the lock
        // off instead of failing.
        if (state == null) {
            Logger3.r("Non-existing pin lock state!");
            return OFF;
        }
        return state;
    }

    public final boolean isAvailable(Context context) {
        // Only FINGERPRINT is checked; it needs the fingerprint hardware feature and a usable
        // biometric result. OFF and ONLY_PIN_LOCK always return true.
        if (PinLockState.FINGERPRINT.equals(this)) {
            if (!context.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                return false;
            }
            int canAuthenticate = BiometricManager.from(context).canAuthenticate(15);
            // Result codes 12 and -2 mean fingerprint authentication cannot be used
            //noinspection RedundantIfStatement
            if (12 == canAuthenticate ||
                    -2 == canAuthenticate) {
                return false;
            }
        }
        return true;
    }
}
