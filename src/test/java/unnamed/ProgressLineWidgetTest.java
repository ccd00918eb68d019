/*
 * Seeds two weigh-ins a month apart, then drives the big progress-line widget provider through a
 * launcher update under Robolectric with native graphics and checks the chart bitmap it draws.
 * draw binds a widget id with a size and sends the provider an update broadcast for that id. It
 * then polls the shadow AppWidgetManager until the rendered view holds the progress_line image.
 * await spins the main looper until the save callbacks count the latch down. colouredPixels reads
 * the bitmap's left quarter for strongly coloured pixels, which is the test's only sign that a
 * line was drawn there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.receivers.widgets.ProgressLineBigWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The progress line widget's chart, drawn by its provider from the saved weigh-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressLineWidgetTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void lineRunsFromTheWeighInAMonthAgo() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // The latch starts at 2, one count per weigh-in. Each save's callback counts it down, and
        // await fails the test if either callback never arrives.
        CountDownLatch saved = new CountDownLatch(2);
        AssetDataRepository entries = (AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class);
        entries.runFilteredAndNotify(new WeightEntry(LocalDate.now().minusMonths(1), 80f), saved::countDown);
        entries.runFilteredAndNotify(new WeightEntry(LocalDate.now(), 78f), saved::countDown);
        await(saved);
        // Widget id 21 is the id the test binds. draw uses it both to bind the widget and to find
        // the rendered view.
        View view = draw(21);
        // The progress_line ImageView is expected to hold a BitmapDrawable, so its bitmap can be
        // read pixel by pixel.
        Bitmap line = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.progress_line)).getDrawable()).getBitmap();
        // The past month: the line comes in at the left edge from the weigh-in a month ago (30 days
        // ago lies before it in March).
        assertTrue(colouredPixels(line, 0, line.getWidth() / 4) > 0);
    }

    /** Pixels of the line's colour (not the grey guide lines or the black label) in columns from..to. */
    private static int colouredPixels(Bitmap bitmap, int from, int to) {
        int count = 0;
        for (int x = from; x < to; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                // A pixel counts when its alpha is above 128 and the spread between its largest
                // and smallest channel exceeds 60. Grey (128,128,128) and black both have a spread
                // of 0, so guides and label drop out, while (200,50,50) has a spread of 150 and
                // counts. Columns run from "from" inclusive to "to" exclusive, and every row of
                // each column is read.
                if ((c >>> 24) > 128 && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 60) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Binds a widget id to the big provider and delivers the launcher's update to it alone. */
    private View draw(int id) throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Allowing binds lets bindAppWidgetIdIfAllowed succeed without a prompt. Recreating views
        // on each update makes getViewFor return views inflated from the latest RemoteViews.
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true);
        ComponentName provider = new ComponentName(app, ProgressLineBigWidgetProvider.class);
        Bundle size = new Bundle();
        // The options give the provider a size to lay out for: at least 250 dp wide and at most
        // 110 dp high.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110);
        widgets.bindAppWidgetIdIfAllowed(id, provider, size);
        ProgressLineBigWidgetProvider receiver = new ProgressLineBigWidgetProvider();
        // The provider is given a pending result by hand, so a goAsync call inside onReceive gets
        // one it can finish, as a framework-delivered broadcast would.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0));
        // The update names this provider and only this id, so no other bound widget is redrawn.
        receiver.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        View view = null;
        // Waits up to 400 rounds of 50 ms (20 s), idling the main looper each round so posted work
        // and widget updates apply, until the view holds the progress_line image.
        for (int i = 0; i < 400 && (view == null || view.findViewById(R.id.progress_line) == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            view = shadowOf(widgets).getViewFor(id);
        }
        assertTrue(view != null && view.findViewById(R.id.progress_line) != null);
        return view;
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        // Uses the same 20 s budget. Idling first lets save callbacks posted to the main thread
        // run, and the timed await returns as soon as the count reaches 0.
        for (int i = 0; i < 400 && latch.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            latch.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, latch.getCount());
    }
}
