/*
 * Hands out device ids and request signatures through one shared, swappable ISignManager. It
 * defaults to SignManager, and every later call goes to whatever setSignManger installs.
 */
package cn.pelnevik.lib.common.factory;

import cn.pelnevik.lib.common.Interface.ISignManager;
import cn.pelnevik.lib.common.manager.SignManager;

/**
 * 签名信息生成工厂
 */

public class SignFactory {
    private static ISignManager sManager=new SignManager();

    public static String getFinalDeviceId(String deviceId){
        return sManager.getFinalDeviceId_J(deviceId);
    }


    public static String getSign(String uuid, String deviceId, String params) {
        return  sManager.getSign_J(uuid, deviceId, params);
    }

    public static void setSignManger(ISignManager manager){
        sManager=manager;
    }

}
