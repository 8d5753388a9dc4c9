// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.source.MediaSource. The stand-in player
// only asks a source for its timeline (no decoding); loadTimeline reads the media to find it.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;

public interface MediaSource {
    /** Stand-in internal: opens and reads the source, returns its windows. */
    Timeline loadTimeline() throws IOException;
}
