/*
 * Rebuilds recent purchases from a log file by reading all of its lines and keeping those that
 * contain a purchase JSON marker after a 24-character timestamp. Qualifying JSON objects become
 * purchase records only if they have a non-empty token and purchaseState 0. When a token repeats,
 * the entry with the latest log timestamp wins. The survivors are sorted by a comparator and at
 * most the first three are returned; a missing file yields an empty list.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class PurchaseHistoryLoader implements ValueLoader {
    
    public final DelayedNotifier2 source;
    
    public PurchaseHistoryLoader(DelayedNotifier2 source) {
        this.source = source;
    }
    
    @Override
    public final Object load() throws IOException {
        DelayedNotifier2 source = this.source;
        if (!source.getFile().exists()) return Collections.EMPTY_LIST;
        File file = source.getFile();
        ArrayList<String> lines = new ArrayList<>();
        if (file.exists()) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                String currentLine = reader.readLine();
                while (currentLine != null) {
                    lines.add(currentLine);
                    currentLine = reader.readLine();
                }
            }
        }
        DateTimeFormatter formatter = LogFormats.LOG_FORMATTER;
        HashMap rawRecords = new HashMap<>();
        final String searchString = "Purchase. Json: ";
        for (String line : lines) {
            TimedSource timedSource = null;
            int index = line.indexOf(searchString);
            // A matching line starts with a 24-character timestamp
            if (index >= 24) {
                try {
                    // The timestamp is read in the system default zone and turned into epoch
                    // milliseconds, so that entries for the same token can be compared.
                    long time = LocalDateTime.parse(line.substring(0, 24), LogFormats.LOG_FORMATTER)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    JsonElement parsed = JsonParser.parseString(line.substring(index + searchString.length()));
                    if (parsed.isJsonObject()) {
                        JsonObject json = parsed.getAsJsonObject();
                        String token = json.has("purchaseToken")
                            ? json.get("purchaseToken").getAsString() : null;
                        // There is no has check here, so a missing purchaseState throws, and the
                        // catch below turns that into a skipped line.
                        boolean purchased = json.get("purchaseState").getAsInt() == 0;
                        if (token != null && !token.isEmpty() && purchased) {
                            // The presence of autoRenewing marks a subscription, whatever its
                            // value.
                            String type = json.has("autoRenewing")
                                ? "subs" : "inapp";
                            PurchaseRecord record = new PurchaseRecord(token, type,
                                json.get("productId").getAsString(),
                                json.get("purchaseTime").getAsLong(), false);
                            timedSource = new TimedSource(record, time);
                        }
                    } else {
                        // This throw is caught just below, so any line whose JSON is not an object
                        // is skipped.
                        throw new IllegalStateException("Not a JSON Object: " + parsed);
                    }
                } catch (RuntimeException e) {}
            }
            if (timedSource == null) continue;
            PurchaseRecord record = timedSource.source;
            TimedSource timed = (TimedSource) rawRecords.get(record.getToken());
            // Strictly greater means that, when two entries share a timestamp, the first one seen
            // is kept.
            if (timed == null || timedSource.timestamp > timed.timestamp) {
                rawRecords.put(record.getToken(), timedSource);
            }
        }
        ArrayList<TimedSource> timedRecords = new ArrayList<>(rawRecords.values());
        Collections.sort(timedRecords, new TimedSourceComparator(15));
        ArrayList records = new ArrayList<>();
        for (TimedSource timed : timedRecords) {
            // Order comes from the comparator above; only the first three records in that order
            // are added.
            if (records.size() < 3) {
                records.add(timed.source);
            }
        }
        return records;
    }
}
