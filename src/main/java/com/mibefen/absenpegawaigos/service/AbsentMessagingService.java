package com.mibefen.absenpegawaigos.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIClient;
import com.mibefen.absenpegawaigos.helper.dbHandler;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.views.ActivityNotification;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Receives the push messages of the client's topic: a "notification" is stored and shown, a
 * "location" request is answered with the device's last known position.
 */
public class AbsentMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String type = data.get(Constant.TYPE);
        if (Constant.NOTIFICATION_TYPE.equals(type)) {
            new dbHandler(this).addNotif(data.get(Constant.TITLE), data.get(Constant.BODY));
            showNotification(data.get(Constant.TITLE), data.get(Constant.BODY));
        } else if (Constant.LOCATION_TYPE.equals(type)) {
            sendLocation(data.get(Constant.CODE));
        }
    }

    private void showNotification(String title, String body) {
        Intent i = new Intent(this, ActivityNotification.class);
        i.putExtra(Constant.TITLE, title);
        i.putExtra(Constant.DESC, body);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(Constant.NOTIFICATION, getString(R.string.menu_notification),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        nm.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, Constant.NOTIFICATION)
                .setSmallIcon(R.drawable.ic_cloud_off_black_48dp)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .build());
    }

    private void sendLocation(String code) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            return;
        }
        APIClient.getApi().sendLocation(code, String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()))
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                    }
                });
    }
}
