/*
 * Stateless emulator-check callback, shared through INSTANCE, that only writes the reported
 * emulator details to the error log.
 */
package app.ui.main;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.common.utils.EmulatorCheckCallback;
import cn.pelnevik.lib.common.utils.LogUtils;

public final class EmulatorCheckLogger implements EmulatorCheckCallback {

    public static final EmulatorCheckLogger INSTANCE = new EmulatorCheckLogger();

    @Override
    public final void findEmulator(String emulatorInfo) {
        int flag = MainActivity.initialFlag;
        LogUtils.e("Emulator info:" + emulatorInfo);
    }
}
