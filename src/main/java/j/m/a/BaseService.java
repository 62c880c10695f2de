package j.m.a;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The keep-running service base: started sticky, so the system restarts it; binds nothing.
 */
public class BaseService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
