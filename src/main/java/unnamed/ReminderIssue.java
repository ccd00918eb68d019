package unnamed;

import com.bradevan.view.common.Emoji;

/**
 * A problem that can stop weight reminders from showing (notifications off, battery optimisation,
 * exact alarms not allowed, ...), as the issues screen and the support report show it: what it is
 * (kind, type), its texts, whether it applies now (status) and the action that fixes it.
 */
public final class ReminderIssue {
    public final String kind;
    public final String type;
    public final Emoji emoji;
    public final String title;
    public final String description;
    public final String status;
    public final String message;
    public final String linkText;
    public final int linkAction;
    public final String eventName;

    public ReminderIssue(String kind, String type, Emoji emoji, String title, String description, String status,
                         String message, String linkText, int linkAction, String eventName) {
        this.kind = kind;
        this.type = type;
        this.emoji = emoji;
        this.title = title;
        this.description = description;
        this.status = status;
        this.message = message;
        this.linkText = linkText;
        this.linkAction = linkAction;
        this.eventName = eventName;
    }

    public String getKind() {
        return kind;
    }

    public String getType() {
        return type;
    }
}
