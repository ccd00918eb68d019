/*
 * Formats stored kilograms in each display unit under the US locale, with one decimal and a
 * no-break space before the unit; stones split into whole stones plus pounds.
 */
package com.bradevan.view.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasureUnitTest {
    @Test
    public void storedKilogramsShowInTheUsersUnit() {
        Context context = ApplicationProvider.getApplicationContext();
        // 70.25 shows as 70.3, so the half rounds up.
        assertEquals("70.3\u00a0kg", MeasureUnit.KILOGRAM.formatWithUnit(context, Locale.US, 70.25f));
        assertEquals("165.3\u00a0lbs", MeasureUnit.POUNDS.formatWithUnit(context, Locale.US, 75f));
        // 68.0388 kg is 150.0 lbs, which is 10 st (140 lbs) with 10.0 lbs left over.
        assertEquals("10\u00a0st 10.0\u00a0lbs", MeasureUnit.STONES.formatWithUnit(context, Locale.US, 68.0388f));
    }
}
