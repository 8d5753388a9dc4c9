/*
 * Keeps the latest splash image URL in memory; it stays empty until SplashImageObserver assigns
 * it.
 */
package app.analytics;

public final class SplashImageHolder {
    public static String flashImageUrl = "";
}
