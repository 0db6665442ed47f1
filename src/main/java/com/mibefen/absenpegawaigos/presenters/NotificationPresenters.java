/*
 * Reads stored notifications from the local dbHandler and passes them to a NotificationView,
 * synchronously on the caller's thread and with no network call.
 */
package com.mibefen.absenpegawaigos.presenters;

import com.mibefen.absenpegawaigos.helper.dbHandler;
import com.mibefen.absenpegawaigos.interfaces.notification.NotificationView;
import com.mibefen.absenpegawaigos.models.Notification;

import java.util.List;

public class NotificationPresenters implements com.mibefen.absenpegawaigos.interfaces.notification.NotificationPresenters {
    private dbHandler db;
    private NotificationView view;

    public NotificationPresenters(dbHandler db,NotificationView view){
        this.db = db;
        this.view = view;
    }
    @Override
    public void loadNotification() {
        view.showLoading();
        List<Notification> notifications = db.listNotif();
        // hideLoading is called only when there are rows to show; with no rows the view gets
        // nothingToShow alone.
        if (notifications.size() > 0){
            view.hideLoading();
            view.loadNotif(notifications);
        }
        else{
            view.nothingToShow();
        }
    }
}
