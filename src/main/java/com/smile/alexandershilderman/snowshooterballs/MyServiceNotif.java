/*
 * Keeps one reminder notification on screen for as long as this started service lives. Each start
 * command posts the notification under a fixed id, which replaces any earlier one rather than
 * adding a second, and destroying the service cancels that same id. Both steps reach the system
 * notification manager through one small helper, so the shared id is the only state that ties them
 * together.
 */
package com.smile.alexandershilderman.snowshooterballs;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

/**
 * Started and stopped by the main menu's notification switch. While it runs, one reminder
 * notification is shown; a tap on it opens the main menu.
 */
public class MyServiceNotif extends Service {

    static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Uses request code 0 and no flags, so repeated starts get the PendingIntent the system
        // already holds for this same intent.
        PendingIntent openMenu = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class), 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notif_text))
                .setContentIntent(openMenu)
                .setAutoCancel(true);
        notificationManager().notify(NOTIFICATION_ID, builder.build());
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // never read, so a recreated start posts the same notification.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        notificationManager().cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started and stopped.
        return null;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
