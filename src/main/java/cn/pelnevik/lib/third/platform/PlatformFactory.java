/*
 * Builds Platform instances from an integer type through a replaceable strategy. The static
 * getPlatform forwards to the current IPlatformFactory, which starts as DefaultPlatformFactory and
 * can be swapped with setFactory.
 */
package cn.pelnevik.lib.third.platform;

import android.content.Context;

public class PlatformFactory {

    public interface IPlatformFactory {
        Platform getPlatform(Context context, int type);
    }

    /**
     * Shared by all callers, so replacing it changes every later getPlatform call, including the
     * one in Platform.loadPlatform.
     */
    private static IPlatformFactory factory = new DefaultPlatformFactory();
    
    public static Platform getPlatform(Context context, int type){
        return factory.getPlatform(context, type);
    }


    public static void setFactory(IPlatformFactory factory) {
        PlatformFactory.factory = factory;
    }

    public static IPlatformFactory getFactory() {
        return factory;
    }

    public static class DefaultPlatformFactory implements IPlatformFactory {

        @Override
        public Platform getPlatform(Context context, int type) {
            Platform platform;
            // Each call makes a new object, even for the phone and code types that also offer
            // newInstance singletons. Type 5 and any other unlisted value give null.
            switch (type) {
                case 0:
                    platform = new PlatformPhone();
                    break;
                case 3:
                    platform = new PlatformWX(context);
                    break;
                case 1:
                    platform = new PlatformQQ(context);
                    break;
                case 2:
                    platform = new PlatformWeibo(context);
                    break;
                case 6:
                    platform = new PlatformCode();
                    break;
                case 4:
                    platform = new PlatformDD(context);
                    break;
                default:
                    platform = null;
            }
            return platform;
        }
    }
}
