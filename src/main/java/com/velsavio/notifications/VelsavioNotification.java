/*
 * Holds a push's three texts, read from its data map under fixed keys, and a list that
 * MCNotification.post fills with the unopened pushes.
 */
package com.velsavio.notifications;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A push as the game shows it. grouped holds the pushes not yet opened when there is more than one.
 */
public class VelsavioNotification {

    /**
     * The reference is final but the contents are not; the list stays empty for a push that
     * arrives alone.
     */
    public final List<VelsavioNotification> grouped = new ArrayList<>();
    public final String bigContentTitle;
    public final String contentText;
    public final String summaryText;

    /** From a push's data: title, body and summary; a missing one is empty. */
    public VelsavioNotification(Map<String, String> data) {
        bigContentTitle = value(data, "title");
        contentText = value(data, "body");
        summaryText = value(data, "summary");
    }

    private static String value(Map<String, String> data, String key) {
        String value = data.get(key);
        // A missing key gives the empty string, so the text fields are never null; a map without
        // summary gives an empty summaryText.
        return value != null ? value : "";
    }
}
