// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.text.TextOutput (never called: no renderer).
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
    void onCues(List<Cue> cues);
}
