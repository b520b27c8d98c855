/*
 * Adds a grouped layout to a notification builder. If the grouped list is empty, the builder is
 * left untouched. Otherwise the notification becomes a group summary when summaryText is
 * non-empty, its number is set to the group size, and an inbox style gets one line per grouped
 * contentText.
 */
package com.velsavio.carronbase;

import android.support.v4.app.NotificationCompat;

import com.velsavio.notifications.VelsavioNotification;

public class Builder implements com.velsavio.notifications.Builder {

	@Override
	public void build(NotificationCompat.Builder builder, VelsavioNotification velsavioNotification) throws Exception {
		if (velsavioNotification.grouped.size() != 0) {
			boolean isGroupSummary = !velsavioNotification.summaryText.isEmpty();

			builder.setGroupSummary(isGroupSummary).setNumber(velsavioNotification.grouped.size());

			NotificationCompat.InboxStyle bigStyle = new NotificationCompat.InboxStyle();

			for (VelsavioNotification m : velsavioNotification.grouped) {
				bigStyle.addLine(m.contentText);
			}

			bigStyle.setBigContentTitle(velsavioNotification.bigContentTitle).setSummaryText(velsavioNotification.summaryText);
			builder.setStyle(bigStyle);
		}
	}
}
