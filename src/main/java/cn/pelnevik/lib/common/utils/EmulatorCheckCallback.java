/*
 * Interface for receiving the property summary string that EmulatorChecker.readSysProperty builds.
 */
package cn.pelnevik.lib.common.utils;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
