/*
 * Names five sync sections, each tied to the lowercase snake_case string that getWireName returns.
 */
package unnamed;

public enum SyncSection {
    Workflows("workflows"),
    UiConfig("ui_config"),
    Sources("sources"),
    CheckpointRules("checkpoint_rules"),
    Audiences("audiences");

    private final String wireName;

    SyncSection(String wireName) {
        this.wireName = wireName;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
