package push.client;

/**
 * Holds the notify and debug flags copied from a Builder at construction; the defaults are notify
 * on and debug off.
 */
public class PushConfig {
    public boolean enableNotify = true;
    public boolean enableDebug = false;

    public PushConfig(Builder builder) {
        enableNotify = builder.enableNotify;
        enableDebug = builder.enableDebug;
    }

    public static final class Builder {
        public boolean enableNotify = true;
        public boolean enableDebug = false;
    }
}
