package com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Firebase Cloud Messaging entry point; incoming messages are read but change no app state.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data payload is read but not handled
        remoteMessage.getData().size();

        // Notification payload is read but not handled
        remoteMessage.getNotification();
    }

    @Override
    public void onNewToken(@NonNull String refreshedToken) {

    }
}
