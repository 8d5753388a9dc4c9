/*
 * Holds one mutable global boolean switch, false until some code sets it.
 */
package app.analytics;

final public class ShareFlags {

    public static boolean enabled = false;
}
