/*
 * Turns app data into one JSON backup string and back again, with each direction running as an
 * AsyncTask whose outcome is passed to a ResultCallback. ExportTask writes a metadata object plus
 * one array per non-empty collection, and nests challenges and their days under their kinds.
 * ImportTask reads the metadata first, rejects non-android platforms and versions above 7, then
 * rebuilds each collection in dependency order: measurement types before entries, and assets
 * before photos and challenge kinds. Both tasks keep a failure in a public error field, which
 * onPostExecute hands to the callback in place of a result.
 */
package unnamed;

import android.os.AsyncTask;

import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.PredefinedMeasurementType;
import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.data.exceptions.BackupFromNewerAppException;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; it only groups the two task classes.
 */
public class BackupSerializer implements BackupSource {

    /**
     * Serializes one BackupData and its metadata in the background; the inputs are fixed at
     * construction, so each task instance describes exactly one export.
     */
    public static class ExportTask extends AsyncTask<Void, Void, ExportResult> {

        public final BackupData data;
        public final BackupMetadata metadata;

        /**
         * Set by doInBackground before every null return and read by onPostExecute; it stays null
         * after a successful export.
         */
        public Exception error;

        public final ResultCallback callback;

        public ExportTask(BackupData data,
                          BackupMetadata metadata,
                          ResultCallback callback) {
            this.data = data;
            this.metadata = metadata;

            this.callback = callback;
        }

        /**
         * Returns null on failure instead of throwing, because onPostExecute uses a null result to
         * choose onFailure.
         */
        @Override
        public final ExportResult doInBackground(Void... voids) {

            // Null inputs fail before any JSON work, and only exceptions raised inside the try
            // block are passed to AppUtils3.recordException.
            if (data == null || metadata == null) {
                error = new Exception("Wrong input data!");
                return null;
            }

            final String backupStr;

            try {

                final JSONObject json = new JSONObject();
                // Metadata is always written, so an import can check platform and version before
                // it reads anything else.
                json.put("metadata", metadata.toJson());

                // Empty collections are left out; ImportTask reads these keys with optJSONArray
                // and substitutes an empty list, so a missing key comes back as an empty
                // collection.
                if (!data.weightEntries.isEmpty()) {
                    json.put("weight_entries", JsonUtil.toJsonArray(data.weightEntries));
                }

                if (!data.goals.isEmpty()) {
                    json.put("goals", JsonUtil.toJsonArray(data.goals));
                }

                // Written only when non-empty, yet ImportTask reads this key with getJSONObject
                // and reports empty settings as an error, so an importable backup needs at least
                // one setting.
                if (!data.settings.isEmpty()) {
                    final JSONObject settingsJson = new JSONObject();
                    for (Map.Entry<String, Object> e : data.settings.entrySet()) {
                        settingsJson.put(e.getKey(), e.getValue());
                    }
                    json.put("settings", settingsJson);
                }

                if (!data.measurementTypes.isEmpty()) {
                    json.put("measurement_types", JsonUtil.toJsonArray(data.measurementTypes));
                }

                if (!data.measurementEntries.isEmpty()) {
                    json.put("measurement_entries", JsonUtil.toJsonArray(data.measurementEntries));
                }

                if (!data.assets.isEmpty()) {
                    json.put("assets", JsonUtil.toJsonArray(data.assets));
                }

                if (!data.photoEntries.isEmpty()) {
                    json.put("photo_entries", JsonUtil.toJsonArray(data.photoEntries));
                }

                if (!data.achievements.isEmpty()) {
                    json.put("achievements", JsonUtil.toJsonArray(data.achievements));
                }

                // When challenges or kinds is empty the helper returns null, and org.json put with
                // a null value removes the key, so no challenge_kinds entry is written.
                final JSONArray challengesJson = buildChallengeKindsJson(data.challengeKinds, data.challenges,
                        data.challengeDays);
                json.put("challenge_kinds", challengesJson);

                backupStr = json.toString();

            } catch (Exception ex) {
                // Any exception ends up here, including a RuntimeException that
                // buildChallengeKindsJson has rewrapped as JSONException.
                error = ex;
                AppUtils3.recordException(ex);
                return null;
            }

            final ExportResult exportResult = new ExportResult();
            exportResult.json = backupStr;
            exportResult.metadata = metadata;

            return exportResult;
        }

        /**
         * Every path that returns null sets error first, so onFailure always receives a cause.
         */
        @Override
        public final void onPostExecute(ExportResult result) {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(error);
            }
        }

        /**
         * Groups days by challenge id and challenges by kind id, then passes each kind through
         * ChallengeJsonMapper, which receives both maps, via AppUtils.mapNonNull. Example: kinds
         * K1 and K2, challenges C1 and C2 both of kind K1, and days D1 and D2 of C1 give
         * challengesMap {K1: [C1, C2]} and daysMap {C1: [D1, D2]}, and K2 has no entry in
         * challengesMap.
         */
        public static JSONArray buildChallengeKindsJson(List<ChallengeKind> challengeKinds,
                                                        List<Challenge> challenges,
                                                        List<ChallengeDay> challengeDays) throws JSONException {
            // Returns null rather than an empty array when there is nothing to nest; an empty
            // challengeDays list does not trigger this.
            if (challenges.isEmpty() || challengeKinds.isEmpty()) return null;

            //daysMap: challenge-id -> ChallengeDays
            final Map<Long, List<ChallengeDay>> daysMap = new HashMap<>();
            // Days keep their input order within each challenge's list.
            for(final ChallengeDay challengeDay: challengeDays) {
                List<ChallengeDay> days = daysMap.get(challengeDay.getChallengeId());
                if (days == null) {
                    days = new ArrayList<>();
                    daysMap.put(challengeDay.getChallengeId(), days);
                }
                days.add(challengeDay);
            }

            //challengesMap: kind-id -> Challenges
            final Map<Long, List<Challenge>> challengesMap = new HashMap<>();
            for(final Challenge challenge: challenges) {
                // A challenge without a kind raises NullPointerException here, which
                // doInBackground records as a failed export.
                final long kindId = challenge.getKind().getId();
                List<Challenge> chs = challengesMap.get(kindId);
                if (chs == null) {
                    chs = new ArrayList<>();
                    challengesMap.put(kindId, chs);
                }
                chs.add(challenge);
            }

            // RuntimeExceptions from the mapper are rewrapped as JSONException, so callers only
            // handle the declared checked type.
            try {
                final List<JSONObject> json = AppUtils.mapNonNull(challengeKinds,
                        new ChallengeJsonMapper(challengesMap, daysMap));
                final JSONArray jsonArray = new JSONArray();
                for(JSONObject jsObj: json) {
                    jsonArray.put(jsObj);
                }
                return jsonArray;
            } catch (RuntimeException e) {
                throw new JSONException(e);
            }
        }
    }

    /**
     * Parses a backup string into BackupData in the background; doInBackground always returns a
     * BackupData object, even on failure, so success is decided by error and by whether settings
     * is non-empty.
     */
    public static class ImportTask extends AsyncTask<Void, Void, BackupData> {

        public final String json;

        /**
         * A non-null value means the import failed; onPostExecute checks it before it looks at the
         * data.
         */
        public Exception error;

        public final ResultCallback callback;

        public ImportTask(String json, ResultCallback callback) {
            this.json = json;

            this.callback = callback;
        }

        @Override
        public final BackupData doInBackground(Void... voids) {

            final BackupData data = new BackupData();
            // Early failures still return an object whose metadata is set.
            data.metadata = BackupMetadata.DEFAULT;

            if (json == null) {

                error = new Exception("Wrong input data!");
                return data;
            }

            try {
                final JSONObject json = new JSONObject(this.json);

                // getJSONObject throws when metadata is missing, which ends the import through the
                // catch below.
                final BackupMetadata metadata = BackupMetadata.fromJson(json.getJSONObject("metadata"));

                // equals is called on the literal, so a null platform counts as not android
                // instead of throwing.
                if ("android".equals(metadata.platform)) {

                    // 7 is the newest backup version this app can read
                    if (metadata.version > 7) {

                        // Example: an android backup with version 8 returns here, and data still
                        // holds the default metadata, because data.metadata is replaced only after
                        // both checks pass.
                        error = new BackupFromNewerAppException();

                        return data;
                    }
                } else {

                    error = new RuntimeException("Cannot import iOS backup yet!");
                    AppUtils3.recordException(error);
                    return data;
                }

                data.metadata = metadata;


                // Each optional array follows the same pattern: a missing key yields an immutable
                // empty list, and entries for which fromJson returns null are skipped instead of
                // failing the import.
                final JSONArray weightEntriesJson = json.optJSONArray("weight_entries");

                // This raw list variable is reused by every section and reset to null before each
                // one, so a missing array never inherits the previous section's entries.
                List list = null;
                if (weightEntriesJson != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < weightEntriesJson.length(); ++i) {
                        final WeightEntry entry = WeightEntry.fromJson(weightEntriesJson.getJSONObject(i));
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                }
                data.weightEntries = list != null? list: Collections.emptyList();


                final JSONArray goalsJson = json.optJSONArray("goals");

                list = null;
                if (goalsJson != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < goalsJson.length(); ++i) {
                        final Goal entry = Goal.fromJson(goalsJson.getJSONObject(i));
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                }
                data.goals = list != null? list: Collections.emptyList();


                final Map<String, Object> settings = new HashMap<>();
                // Unlike the arrays, settings is required here: getJSONObject throws when the key
                // is absent, which fails the whole import.
                final JSONObject jsSettings = json.getJSONObject("settings");
                final Iterator<String> keys = jsSettings.keys();
                while(keys.hasNext()) {
                    final String key = keys.next();
                    // opt keeps each value in its parsed JSON form, such as a number, string,
                    // boolean or nested JSON object.
                    final Object value = jsSettings.opt(key);
                    settings.put(key, value);
                }


                // Types must be loaded before measurement entries, because each entry is resolved
                // against them by id.
                loadMeasurementTypes(json.optJSONArray("measurement_types"), data);


                final JSONArray measurementEntriesJson = json.optJSONArray("measurement_entries");

                list = null;
                if (measurementEntriesJson != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < measurementEntriesJson.length(); ++i) {
                        final JSONObject entryJson = measurementEntriesJson.getJSONObject(i);

                        // Rebuilt from data.measurementTypes for every entry, mapping each type's
                        // id to the type; a later type with an equal id replaces an earlier one.
                        final Map<Long, MeasurementType> types = new HashMap<>();
                        for (MeasurementType type : data.measurementTypes) {
                            types.put(type.getId(), type);
                        }

                        final MeasurementEntry entry = MeasurementEntry.fromJson(entryJson,
                                types);

                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                }
                data.measurementEntries = list != null? list: Collections.emptyList();


                final JSONArray assetsJson = json.optJSONArray("assets");

                list = null;
                if (assetsJson != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < assetsJson.length(); ++i) {
                        final Asset asset = Asset.fromJson(assetsJson.getJSONObject(i));
                        if (asset != null) {
                            list.add(asset);
                        }
                    }
                }
                data.assets = list != null? list: Collections.emptyList();
                // Assets are indexed by id for photo entries and challenge kinds, so they must be
                // loaded before both.
                final Map<Long, Asset> assetMap = new HashMap<>();
                for (Asset asset : data.assets) {
                    assetMap.put(asset.getId(), asset);
                }

                final JSONArray photoEntriesJson = json.optJSONArray("photo_entries");

                list = null;
                if (photoEntriesJson != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < photoEntriesJson.length(); ++i) {
                        final PhotoEntry photo = PhotoEntry.fromJson(photoEntriesJson.getJSONObject(i),
                                assetMap);
                        if (photo != null) {
                            list.add(photo);
                        }
                    }
                }
                data.photoEntries = list != null? list: Collections.emptyList();


                // backups before version 5 store challenges without their kinds
                if (metadata.version < 5) {

                    loadLegacyChallenges(json.optJSONArray("challenges"), data);

                } else {

                    // Version 5 and newer use the nested challenge_kinds layout that ExportTask
                    // writes.
                    loadChallengeKinds(json.optJSONArray("challenge_kinds"), assetMap, data);

                }

                final JSONArray achievementsJson = json.optJSONArray("achievements");

                list = null;
                if (achievementsJson != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < achievementsJson.length(); ++i) {
                        final Achievement achievement = Achievement.fromJson(achievementsJson.getJSONObject(i));
                        if (achievement != null) {
                            list.add(achievement);
                        }
                    }
                }
                data.achievements = list != null? list: Collections.emptyList();


                // Settings are attached only when every earlier step has succeeded.
                data.settings = settings;

            } catch (Exception e) {

                // A failure after the checks leaves data holding whichever collections were filled
                // before the exception, and error makes onPostExecute report it.
                AppUtils3.recordException(e);

                error = e;
            }

            return data;
        }

        /**
         * Rebuilds kinds from the flat challenges array of older backups: each challenge's kind
         * string is matched against PredefinedChallenge keys, and one ChallengeKind is created per
         * distinct predefined challenge and shared by its challenges. Example: three entries with
         * kind keys A, A and B produce two kinds and three challenges. A missing array yields
         * three empty lists.
         */
        public static void loadLegacyChallenges(final JSONArray json, final BackupData data) {
            final List<Challenge> challenges = new ArrayList<>();
            final List<ChallengeDay> days = new ArrayList<>();
            final List<ChallengeKind> kinds = new ArrayList<>();

            if (json != null) {

                final Map<PredefinedChallenge, ChallengeKind> kindMap = new HashMap<>();

                for (int i = 0; i < json.length(); ++i) {
                    // Failures are caught per element, so one malformed challenge is recorded and
                    // skipped while the rest still load.
                    try {
                        final JSONObject obj = (JSONObject) json.get(i);
                        final String kindStr = obj.optString("kind");

                        PredefinedChallenge predef = null;
                        // Linear search over all enum values, in which the first constant whose
                        // key equals the string wins.
                        final PredefinedChallenge[] all = PredefinedChallenge.values();
                        for(PredefinedChallenge p: all) {
                            if (p.key.equals(kindStr)) {
                                predef = p;
                                break;
                            }
                        }

                        if (predef != null) {
                            ChallengeKind kind = kindMap.get(predef);
                            if (kind == null) {
                                kind = new ChallengeKind(predef);
                                kindMap.put(predef, kind);
                                kinds.add(kind);
                            }

                            // The challenge is built before its days because each day is tied to
                            // it through challenge.getId().
                            final Challenge challenge = Challenge.fromJson(obj, kind);
                            challenges.add(challenge);

                            final JSONArray jsonDays = obj.optJSONArray("days");
                            List<ChallengeDay> daysList = Collections.emptyList();
                            if (jsonDays != null) {
                                daysList = new ArrayList<>();
                                for (int ii = 0; ii < jsonDays.length(); ii++) {
                                    final ChallengeDay day = ChallengeDay.fromJson(jsonDays.getJSONObject(ii),
                                            challenge.getId());
                                    if (day != null) {
                                        daysList.add(day);
                                    }
                                }
                            }
                            days.addAll(daysList);
                        } else {
                            // An unrecognised kind drops the challenge and its days; this is
                            // recorded without failing the import.
                            AppUtils3.recordException(
                                    new RuntimeException("Old challenge has not predefined challenge defined. Should not happen!"));
                        }
                    } catch (JSONException | ClassCastException e) {
                        AppUtils3.recordException(e);
                    }
                }
            }

            data.challengeKinds = kinds;
            data.challenges = challenges;
            data.challengeDays = days;
        }

        /**
         * Reads the nested layout that ExportTask writes: each kind object carries a challenges
         * array, and each challenge carries a days array. Errors are caught at two levels, so a
         * bad challenge is skipped while its kind is kept, and a bad kind is skipped together with
         * all of its challenges.
         */
        public static void loadChallengeKinds(final JSONArray json, final Map<Long, Asset> assetMap,
                                              final BackupData data) {
            final List<Challenge> challenges = new ArrayList<>();
            final List<ChallengeDay> days = new ArrayList<>();
            final List<ChallengeKind> kinds = new ArrayList<>();

            if (json != null) {
                for (int i = 0; i < json.length(); ++i) {
                    try {
                        final JSONObject obj = (JSONObject) json.get(i);

                        final ChallengeKind kind = ChallengeKind.fromJson(obj, assetMap);

                        final JSONArray jChallenges = obj.optJSONArray("challenges");
                        if (jChallenges != null) {
                            for(int ii = 0; ii < jChallenges.length(); ii++) {
                                try {
                                    final JSONObject chJson = (JSONObject) jChallenges.get(ii);
                                    final Challenge challenge = Challenge.fromJson(chJson,
                                            kind);

                                    final JSONArray jsonDays = chJson.optJSONArray("days");
                                    List<ChallengeDay> daysList = Collections.emptyList();
                                    if (jsonDays != null) {
                                        daysList = new ArrayList<>();
                                        for (int iii = 0; iii < jsonDays.length(); iii++) {
                                            final ChallengeDay day = ChallengeDay.fromJson(jsonDays.getJSONObject(iii),
                                                    challenge.getId());
                                            if (day != null) {
                                                daysList.add(day);
                                            }
                                        }
                                    }
                                    // The challenge and its days are added only after every day
                                    // has parsed, so one failing day drops the whole challenge.
                                    challenges.add(challenge);
                                    days.addAll(daysList);
                                } catch (JSONException | ClassCastException e) {
                                    AppUtils3.recordException(e);
                                }
                            }
                        }

                        kinds.add(kind);
                    } catch (JSONException | ClassCastException e) {
                        AppUtils3.recordException(e);
                    }
                }
            }

            data.challengeKinds = kinds;
            data.challenges = challenges;
            data.challengeDays = days;
        }

        /**
         * Parses the backup's measurement types, then appends a new type for each
         * PredefinedMeasurementType that is not already present, using its default unit. Example:
         * a backup holding one custom type and one predefined type keeps both and gains every
         * other predefined type after them. A missing or empty array falls back to
         * PredefinedMeasurementType.createDefaults, and a JSONException propagates to
         * doInBackground.
         */
        public static void loadMeasurementTypes(JSONArray json, BackupData data) throws JSONException {

            // Taken once, so every type created in this call shares the same timestamp.
            final OffsetDateTime dateCreated = OffsetDateTime.now();

            final List<MeasurementType> measurementTypes;

            if (json != null && json.length() > 0) {

                List<MeasurementType> mt = Collections.emptyList();

                List<MeasurementType> measurementTypesList = null;
                if (json != null) {
                    measurementTypesList = new ArrayList<>();
                    for (int i = 0; i < json.length(); ++i) {
                        final MeasurementType type = MeasurementType.fromJson(json.getJSONObject(i));
                        if (type != null) {
                            measurementTypesList.add(type);
                        }
                    }
                }
                mt = measurementTypesList != null? measurementTypesList: Collections.emptyList();

                // Copied into a mutable list so that predefined types can be appended.
                measurementTypes = new ArrayList<>(mt);

                // add every predefined type the backup does not contain
                for (PredefinedMeasurementType predef : PredefinedMeasurementType.values()) {
                    boolean exists = false;
                    for (MeasurementType t : measurementTypes) {

                        // predef.equals is used so a type whose predefined type is null never
                        // matches.
                        if (predef.equals(t.getPredefinedType())) {

                            exists = true;
                            break;
                        }
                    }

                    if (!exists) {
                        final PredefinedMeasurementTypeUnit predefU = predef.defaultUnit;
                        measurementTypes.add(new MeasurementType(0, null, dateCreated,
                                predef, predefU, null));
                    }
                }
            } else {
                measurementTypes = PredefinedMeasurementType.createDefaults(dateCreated);
            }

            data.measurementTypes = measurementTypes;
        }

        /**
         * An error takes precedence over any partial data; otherwise success also requires
         * non-empty settings, so a backup without settings is reported as empty.
         */
        @Override
        public final void onPostExecute(BackupData data) {
            if (error != null) {
                callback.onError(error);
            } else if (data != null && !data.settings.isEmpty()) {
                callback.onSuccess(data);
            } else {
                // catches also the case when data == null, but should never happen

                callback.onError(new Exception("Backup data is empty!"));
            }
        }
    }
}
