// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.PlaybackParameters.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f, false);

    public final float speed;
    public final float pitch;
    public final boolean skipSilence;

    /**
     * Only this three-argument constructor exists; ExoPlayer also accepts speed alone.
     */
    public PlaybackParameters(float speed, float pitch, boolean skipSilence) {
        if (!(speed > 0) || !(pitch > 0)) throw new IllegalArgumentException();
        this.speed = speed;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PlaybackParameters)) return false;
        PlaybackParameters o = (PlaybackParameters) obj;
        return speed == o.speed && pitch == o.pitch && skipSilence == o.skipSilence;
    }

    @Override
    public int hashCode() {
        return (31 * (31 * 17 + Float.floatToRawIntBits(speed)) + Float.floatToRawIntBits(pitch)) * 31 + (skipSilence ? 1 : 0);
    }
}
