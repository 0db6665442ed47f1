/*
 * Declares the one call that starts loading notifications for display.
 */
package com.mibefen.absenpegawaigos.interfaces.notification;

public interface NotificationPresenters {
    void loadNotification();
}
