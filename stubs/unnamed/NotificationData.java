// Stand-in for androidx.core.app.NotificationCompat.Builder's fields (scrambled name
// NotificationData); CompatBuilder(NotificationData) turns them into a platform notification.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class NotificationData {
    public final Context context;
    public final String channelId;
    /** Holds when, icon, sound, flags and the other plain fields. */
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    public final ArrayList invisibleActions = new ArrayList();
    public final ArrayList persons = new ArrayList();
    public ArrayList people = new ArrayList();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean showWhen = true;
    public boolean localOnly;
    public boolean allowSystemActions = true;
    public Bundle extras;

    public NotificationData(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }
}
