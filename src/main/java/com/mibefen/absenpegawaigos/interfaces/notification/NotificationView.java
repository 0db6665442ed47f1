/*
 * Callbacks a notification screen implements: loading toggles, delivery of a Notification list,
 * and a separate state for having nothing to show.
 */
package com.mibefen.absenpegawaigos.interfaces.notification;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;
import com.mibefen.absenpegawaigos.models.Notification;

import java.util.List;

public interface NotificationView extends BaseViewInterface {
    void showLoading();
    void hideLoading();
    void loadNotif(List<Notification> notifications);
    void nothingToShow();
}
