// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.BasePlayer (base of SimpleExoPlayer).
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
}
