/*
 * Builder-style wrapper over a UserSettingsMessage held in the inherited instance field. Each
 * mutator calls copyOnWrite first and only then forwards its argument to the message, so any new
 * mutator must keep that step ahead of its change. Getters skip that step and read the current
 * instance directly. Builder arguments are built into messages before being stored.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserSettingsWrapper extends ViewModelBase {
    public UserSettingsWrapper(ProtoMessage protoMessage) {
        super(protoMessage);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setTimestamp(j);
    }

    /**
     * The builder is built into a WeightHistory before the call; a build result of any other type
     * fails with ClassCastException.
     */
    public final void addEntry(UserGoalsList userGoalsList) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).addEntry((WeightHistory) userGoalsList.build());
    }

    /**
     * Clearing also goes through copyOnWrite, since it changes the message like any setter.
     */
    public final void clearCache() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).clearCache();
    }

    public final void clearEntries() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).clearEntries();
    }

    public final void clearGoals() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).clearGoals();
    }

    public final void clearHistory() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).clearHistory();
    }

    public final void clearLogin() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).clearLogin();
    }

    public final void clearSession() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).clearSession();
    }

    public final void clearUser() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).clearUser();
    }

    /**
     * Read-only, so no copyOnWrite; the value comes straight from the current instance.
     */
    public final String getBackupKey() {
        return ((UserSettingsMessage) this.instance).getBackupKey();
    }

    /**
     * Wraps the message's entry list so callers cannot add, remove or replace entries through the
     * returned view.
     */
    public final List getEntriesView() {
        return Collections.unmodifiableList(((UserSettingsMessage) this.instance).getEntries());
    }

    /**
     * Counts entries on the current instance without copying it.
     */
    public final int getEntryCount() {
        return ((UserSettingsMessage) this.instance).getEntryCount();
    }

    public final void markMigrated() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).markMigrated();
    }

    /**
     * Index i is passed to the message as is; this wrapper does no range check.
     */
    public final void removeEntry(int i) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).removeEntry(i);
    }

    public final void resetPreferences() {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).resetPreferences();
    }

    public final void setAvatarUrl(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setAvatarUrl(str);
    }

    public final void setBackupKey(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setBackupKey(str);
    }

    public final void setCountry(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setCountry(str);
    }

    /**
     * The ProgressConfig is stored as passed, with no building step.
     */
    public final void setDevice(ProgressConfig config) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setDevice(config);
    }

    public final void setDeviceModel() {
        String str = Build.MODEL;
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setDeviceModel();
    }

    public final void setEmail(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setEmail(str);
    }

    /**
     * Accepts only an ArrayList, which is passed on as given.
     */
    public final void setEntries(ArrayList arrayList) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setEntries(arrayList);
    }

    /**
     * Like addEntry, it builds the builder into a WeightHistory, then hands that over together
     * with index i.
     */
    public final void setEntryAt(int i, UserGoalsList userGoalsList) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setEntryAt(i, (WeightHistory) userGoalsList.build());
    }

    /**
     * The goal type is a plain int forwarded unchanged; no mapping or validation happens in this
     * wrapper.
     */
    public final void setGoalType(int i) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setGoalType(i);
    }

    public final void setGoalWeight(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setGoalWeight(j);
    }

    /**
     * Height arrives as a long and is forwarded without conversion.
     */
    public final void setHeight(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setHeight(j);
    }

    public final void setLastLogin(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setLastLogin(j);
    }

    public final void setLastSyncTime(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setLastSyncTime(j);
    }

    public final void setLocale(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setLocale(str);
    }

    public final void setMetricUnits(boolean z) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setMetricUnits(z);
    }

    public final void setModel(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setModel(str);
    }

    public final void setName(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setName(str);
    }

    public final void setNickname(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setNickname(str);
    }

    public final void setNotificationsEnabled(boolean z) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setNotificationsEnabled(z);
    }

    /**
     * The password string is forwarded to the message as is; nothing here transforms it.
     */
    public final void setPassword(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setPassword(str);
    }

    /**
     * Takes a finished BooleanFlagsMessage, unlike setReminder and setSettings, which take
     * builders and build them first.
     */
    public final void setProfile(BooleanFlagsMessage booleanFlagsMessage) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setProfile(booleanFlagsMessage);
    }

    public final void setRegion(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setRegion(str);
    }

    /**
     * The built result is cast to ReminderMessage; any other type from build fails with
     * ClassCastException.
     */
    public final void setReminder(ProtoListBuilder protoListBuilder) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setReminder((ReminderMessage) protoListBuilder.build());
    }

    /**
     * Builds the message builder and casts the result to WeightSampleProto before storing it.
     */
    public final void setSettings(ProtoMessageBuilder protoMessageBuilder) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setSettings((WeightSampleProto) protoMessageBuilder.build());
    }

    public final void setStartDate(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setStartDate(j);
    }

    /**
     * The sync state int is passed straight through, with no check on its value.
     */
    public final void setSyncState(int i) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setSyncState(i);
    }

    /**
     * The List is forwarded as given, raw type included; element types are not checked here.
     */
    public final void setTags(List list) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setTags(list);
    }

    public final void setTimeZone(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setTimeZone(str);
    }

    public final void setToken(String str) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setToken(str);
    }

    public final void setUpdatedAt(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setUpdatedAt(j);
    }

    public final void setUserId(long j) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setUserId(j);
    }

    public final void setVersion(int i) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setVersion(i);
    }

    /**
     * The unit is an int passed through as well; this wrapper does not tie it to setMetricUnits.
     */
    public final void setWeightUnit(int i) {
        copyOnWrite();
        ((UserSettingsMessage) this.instance).setWeightUnit(i);
    }
}
