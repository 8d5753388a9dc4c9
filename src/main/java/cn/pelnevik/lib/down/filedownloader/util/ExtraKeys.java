/*
 * Holds one shared string constant used as a lookup key.
 */
package cn.pelnevik.lib.down.filedownloader.util;

public class ExtraKeys {
    public static final String IS_FOREGROUND = "is_foreground";
}
