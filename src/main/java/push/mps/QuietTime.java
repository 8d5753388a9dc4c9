package push.mps;

/**
 * Do-not-disturb window, in hours and minutes of the day; may span midnight. Off by default.
 */
public class QuietTime {
    public boolean enabled;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
}
