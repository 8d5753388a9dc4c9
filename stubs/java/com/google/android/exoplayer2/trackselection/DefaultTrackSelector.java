// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.trackselection.DefaultTrackSelector (selects nothing).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends TrackSelector {
    /**
     * Both arguments are ignored; ExoPlayer keeps the factory to build selections.
     */
    public DefaultTrackSelector(Context context, TrackSelection.Factory trackSelectionFactory) {
    }
}
