package com.bradevan.data.common;

public enum LINK {
    // EULA
    TERMS_OF_USE("https://scaleapp.example/terms"),

    // Privacy policy
    PRIVACY_POLICY("https://scaleapp.example/privacy"),

    FREEPIK("https://www.freepik.com/stories"),

    UNSPLASH("https://unsplash.com/"),

    // Support - free space in Google Drive
    GOOGLE_DRIVE_CLEAR_SPACE("https://support.google.com/drive/answer/6374270"),

    // Support - notifications are not working
    FAQ_NOTIFICATIONS_NOT_WORKING("https://help.example/faq/docs/help-faq/issues/android-notifications-are-not-working/"),

    // Support - missing photos
    FAQ_MISSING_PHOTOS("https://help.example/faq/docs/help-faq/issues/missing-files/"),

    // Support - Photo format is not supported
    FAQ_UNSUPPORTED_PHOTO_FORMAT("https://help.example/faq/docs/help-faq/issues/photos-file-format-is-not-supported/"),

    // Email support
    SUPPORT_EMAIL("support+android@scaleapp.example");

    /**
     * Holds a web address for every constant except SUPPORT_EMAIL. That value is a bare email
     * address with no scheme, so callers cannot open it as a web page as is.
     */
    public final String url;

    LINK(String url) {
        this.url = url;
    }
}
