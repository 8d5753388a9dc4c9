/*
 * Declares derivation of a final device id and request signatures.
 */
package cn.pelnevik.lib.common.Interface;

/**
 * 真实签名接口方法
 */

public interface ISignManager {
    String getFinalDeviceId_J(String deviceId);

    String getSign_J(String ts, String npk, String deviceId);
}
