// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.text.Cue (type only).
package com.google.android.exoplayer2.text;

public class Cue {
}
