package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PremiumRestoreVerdictTest {
    @Test
    public void activeSubscriptionIsKeptUntilItsExpiry() {
        SubscriptionPurchase purchase = new Gson().fromJson("{\"subscriptionState\":\"SUBSCRIPTION_STATE_ACTIVE\","
                + "\"latestOrderId\":\"GPA.1\",\"lineItems\":[{\"productId\":\"yearly\",\"expiryTime\":\"2030-01-01T00:00:00Z\"}]}",
                SubscriptionPurchase.class);
        OrderState verdict = SubscriptionVerifyCallback.verdictOf(purchase);
        assertEquals(0, verdict.code);
        assertEquals("yearly", verdict.owner);
        assertEquals(1893456000000L, verdict.untilMillis);
        assertEquals("GPA.1", verdict.order);
    }

    @Test
    public void expiredSubscriptionIsDead() {
        SubscriptionPurchase purchase = new Gson().fromJson("{\"subscriptionState\":\"SUBSCRIPTION_STATE_EXPIRED\"}",
                SubscriptionPurchase.class);
        OrderState verdict = SubscriptionVerifyCallback.verdictOf(purchase);
        assertEquals(2, verdict.code);
        assertNull(verdict.order);
    }

    @Test
    public void purchaseLogSeedsTheNewestPurchasedTokens() throws Exception {
        DelayedNotifier2 log = new DelayedNotifier2(RuntimeEnvironment.getApplication());
        File file = log.getFile();
        file.getParentFile().mkdirs();
        String older = LocalDateTime.of(2024, 1, 1, 10, 0).format(LogFormats.LOG_FORMATTER);
        String newer = LocalDateTime.of(2024, 2, 1, 10, 0).format(LogFormats.LOG_FORMATTER);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(older + " Purchase success - Purchase. Json: {\"productId\":\"lifetime\",\"purchaseToken\":\"t1\","
                    + "\"purchaseState\":0,\"purchaseTime\":1}\n");
            writer.write(newer + " Purchase success - Purchase. Json: {\"productId\":\"yearly\",\"purchaseToken\":\"t2\","
                    + "\"purchaseState\":0,\"purchaseTime\":2,\"autoRenewing\":true}\n");
            writer.write(newer + " Purchase success - Purchase. Json: {\"productId\":\"monthly\",\"purchaseToken\":\"t3\","
                    + "\"purchaseState\":4,\"purchaseTime\":3}\n");
        }
        List records = (List) new PurchaseHistoryLoader(log).load();
        assertEquals(2, records.size());
        assertEquals("t2", ((PurchaseRecord) records.get(0)).getToken());
        assertEquals("subs", ((PurchaseRecord) records.get(0)).getProductType());
        assertEquals("inapp", ((PurchaseRecord) records.get(1)).getProductType());
    }
}
