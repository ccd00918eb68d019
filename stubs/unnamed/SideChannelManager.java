package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * STAND-IN for the notification side-channel manager of androidx core, which sends notification
 * tasks to side-channel services on its own thread. No side-channel service is present here, so
 * each task's message is dropped.
 */
public final class SideChannelManager implements Handler.Callback {
    public final Handler handler;

    public SideChannelManager(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return msg.what == 0;
    }
}
