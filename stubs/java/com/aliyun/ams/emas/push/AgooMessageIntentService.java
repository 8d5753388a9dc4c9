// Stand-in for the Aliyun EMAS push SDK's com.aliyun.ams.emas.push.AgooMessageIntentService (does nothing).
package com.aliyun.ams.emas.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AgooMessageIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
