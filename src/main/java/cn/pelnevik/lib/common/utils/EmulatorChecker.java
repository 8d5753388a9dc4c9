/*
 * Scores how much the device looks like an emulator, using Build properties and whether a light
 * sensor exists, through one shared instance. readSysProperty lowercases HARDWARE, PRODUCT, MODEL
 * and FINGERPRINT. It adds one point for each group whose substrings match and one point for a
 * missing light sensor. It then passes a summary to the optional callback and calls the device an
 * emulator at three or more points.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

/**
 * 根据系统属性判断是否为模拟器
 */
public class EmulatorChecker {

    private static final EmulatorChecker INSTANCE = new EmulatorChecker();

    public static EmulatorChecker getSingleInstance() {
        return INSTANCE;
    }

    /** true 为模拟器; 属性摘要交给 callback */
    public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A null SensorManager counts the same as a missing light sensor.
        boolean noLight = sm == null || sm.getDefaultSensor(Sensor.TYPE_LIGHT) == null;
        // String.valueOf turns a null Build field into "null", so toLowerCase is never called on
        // null.
        String hardware = String.valueOf(Build.HARDWARE).toLowerCase();
        String flavor = String.valueOf(Build.PRODUCT).toLowerCase();
        String model = String.valueOf(Build.MODEL).toLowerCase();
        String fingerprint = String.valueOf(Build.FINGERPRINT).toLowerCase();
        int suspect = 0;
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox") || hardware.contains("ttvm")) {
            suspect++;
        }
        if (flavor.contains("sdk") || flavor.contains("vbox") || flavor.contains("emulator")) {
            suspect++;
        }
        if (model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")) {
            suspect++;
        }
        if (fingerprint.startsWith("generic") || fingerprint.contains("vbox") || fingerprint.contains("test-keys")) {
            suspect++;
        }
        if (noLight) {
            suspect++;
        }
        if (callback != null) {
            callback.findEmulator("hardware=" + hardware + ", flavor=" + flavor + ", model=" + model
                    + ", fingerprint=" + fingerprint + ", lightSensor=" + !noLight + ", suspect=" + suspect);
        }
        // Each group adds at most one point, so the score runs from 0 to 5. For example, goldfish
        // hardware, an sdk product and no light sensor give 3, which returns true.
        return suspect >= 3;
    }
}
