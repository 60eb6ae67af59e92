// Stand-in for com.google.firebase:firebase-messaging's FirebaseMessagingService (the messaging SDK is not
// used here): a started service that turns each delivered intent into a RemoteMessage (action
// com.google.android.c2dm.intent.RECEIVE, message fields as extras) or a new token
// (com.google.firebase.messaging.NEW_TOKEN, extra "token") and hands it to the subclass.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_RECEIVE.equals(action) || action == null) {
            if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                onDeletedMessages();
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
    }
}
