/*
 * Verifies the device by sending an SMS that carries the UID and then polling the server until it
 * reports the SMS as received. doCheck sends the message and starts a one-thread scheduler that
 * queries api.sms every 10 seconds. The first poll with a SUCCESS status stores the returned
 * number and ends the polling, and too many fruitless polls end it as failed. kill and cancel both
 * stop the scheduler, and kill checks it first, so calls made after it has stopped report nothing.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;
import android.telephony.SmsManager;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.api.APIService;
import com.mibefen.absenpegawaigos.interfaces.verification.VerificationPresenters;
import com.mibefen.absenpegawaigos.interfaces.verification.VerificationView;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.models.Sms;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;

public class VerificationPresenter implements VerificationPresenters {
    private APIService api;
    private Context ctx;
    private VerificationView view;
    private String UID;
    private String num;
    /**
     * Reset to 1 by each doCheck. Failures one to twenty raise it to 21, so the 21st failing poll
     * calls kill(false); at the fixed rate, that poll is scheduled 200 seconds after the first
     * one.
     */
    private int tries = 1;
    private static final int MAX_TRY = 20;
    ScheduledExecutorService executor;

    public VerificationPresenter(APIService api, Context ctx, VerificationView view,String uid){
        this.api = api;
        this.ctx = ctx;
        this.view = view;
        this.UID = uid;
    }
    @Override
    public void doCheck() {
        view.showLoading();
        tries = 1;
        SmsManager smsManager = SmsManager.getDefault();
        // The SMS body is "absent" followed by the UID, and the polls below query by that same
        // UID.
        smsManager.sendTextMessage("081200000000", null, "absent"+UID, null, null);

        // Poll the server every 10 seconds until it has received the SMS
        Runnable pollServer = new Runnable() {
            @Override
            public void run() {
                Call<Response<Sms>> call = api.sms(UID);
                call.enqueue(new Callback<Response<Sms>>() {
                    @Override
                    public void onResponse(Call<Response<Sms>> call, retrofit2.Response<Response<Sms>> response) {
                        // Otherwise onFailure is called directly with a null Throwable; it never
                        // reads t, so a non-SUCCESS reply shares the same try count.
                        if (response.isSuccessful() && response.body().getStatus() == Constant.RESPONSECODE.SUCCESS){
                            num = response.body().getData().getNumber();
                            kill(true);
                        }
                        else {
                            onFailure(call, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<Sms>> call, Throwable t) {
                        // Every poll that brings no number counts as a try: not yet received, an error status or an unreachable server.
                        if (tries > MAX_TRY){
                            kill(false);
                        }
                        tries++;
                    }
                });

            }
        };

        executor = Executors.newScheduledThreadPool(1);
        executor.scheduleAtFixedRate(pollServer, 0, 10, TimeUnit.SECONDS);

    }

    @Override
    public void cancel() {
        // Shutting down here also makes any later kill return early, so a cancelled check never
        // reaches showFailed or successVerification; executor is null until doCheck has run.
        if (executor != null) executor.shutdown();
    }

    private void kill(boolean verified) {
        // Polls still in flight answer after the first success or final failure; only that one counts.
        if (executor.isShutdown()) return;
        executor.shutdown();
        if (verified){
            view.successVerification(num,UID);
        }else {
            view.showFailed();
        }
    }
}
