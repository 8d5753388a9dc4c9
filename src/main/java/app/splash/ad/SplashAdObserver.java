/*
 * Reacts to each ad published by SplashViewModel and turns it into the splash screen's ad display.
 * It resolves the ad's cached file, hides the default splash image, and shows the image view or
 * the video view according to the ad kind. It then logs the impression, wires clicks, reveals the
 * skip control, starts the fragment's countdown and places the ad label. Views are read through
 * the fragment's findCachedViewById, so they must exist when this runs.
 */
package app.splash.ad;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.ad.AdEntity;
import cn.zaldavex.back.ui.block.splash.SplashFragment;
import cn.zaldavex.middle.player.AdVideoView;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.common.utils.PixelUtil;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import app.analytics.Analytics;
import app.player.source.VideoSource;

import androidx.lifecycle.Observer;

import java.io.File;
import java.util.HashMap;

public final class SplashAdObserver implements Observer {
    public final SplashFragment fragment;

    public SplashAdObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashFragment fragment = this.fragment;
        AdEntity entity = (AdEntity) obj;
        SplashViewModel viewModel = fragment.viewModel;
        Context context = fragment.requireContext();
        File file = viewModel.getAdFile(context, entity);
        // Without an entity or a file (no URL), nothing changes and the default splash image stays
        // visible.
        if (file != null && entity != null) {
            ((ImageView) fragment.findCachedViewById(R.id.splash_image_view)).setVisibility(View.GONE);
            int kind = entity.getKind();
            AdEntity.Companion companion = AdEntity.Companion;
            // The kind decides which of the two ad views is visible; a kind that is neither image
            // nor video leaves both as they were, yet the steps from the analytics event on still
            // run.
            if (kind == companion.getKIND_IMAGE()) {
                ((ImageView) fragment.findCachedViewById(R.id.splash_ad_image_view)).setVisibility(View.VISIBLE);
                ((AdVideoView) fragment.findCachedViewById(R.id.splash_ad_video_view)).setVisibility(View.GONE);
                // The file is loaded by its absolute path into a target that can show animated
                // GIFs as well as still images.
                CoverImageLoader.getInstance()
                        .loadImage(fragment.getContext(), file.getAbsolutePath(),
                        CoverImageLoader.getInstance().getAdRequestOptions(),
                        new CoverImageLoader.GifDrawableImageViewTarget((ImageView) fragment.findCachedViewById(R.id.splash_ad_image_view)));
            } else if (kind == companion.getKIND_VIDEO()) {
                ((ImageView) fragment.findCachedViewById(R.id.splash_ad_image_view)).setVisibility(View.GONE);
                ((AdVideoView) fragment.findCachedViewById(R.id.splash_ad_video_view)).setVisibility(View.VISIBLE);
                AdVideoView videoView = (AdVideoView) fragment.findCachedViewById(R.id.splash_ad_video_view);
                String uri = Uri.fromFile(file).toString();
                // The video plays from the local cached file through its file URI, not from the
                // ad's remote URL.
                videoView.setVideoSource(new VideoSource(1L, uri));
                // mute state is remembered per package, muted by default
                boolean mute = PrefManager.getBoolean(videoView.getContext(),
                        videoView.getContext()
                        .getString(R.string.preference_ad_video_mute_status,
                        videoView.getContext().getApplicationInfo().packageName), true);
                // Playback is muted unless the stored preference says otherwise, and the icon is
                // updated to match either way.
                if (mute) {
                    videoView.mute();
                } else {
                    videoView.restoreVolume(false);
                }
                videoView.updateMuteIcon(mute);
                videoView.startOrResume();
                // The player's own control bar is hidden so only the ad and the skip control are
                // on screen.
                RelativeLayout controlLayout = videoView.controlLayout;
                if (controlLayout != null) {
                    controlLayout.setVisibility(View.GONE);
                }
            }
            HashMap map = new HashMap<>();
            map.put("adId", entity.getId());
            // Logged for every ad value delivered, with the ad id as the only parameter.
            Analytics.track(fragment.getContext(), Analytics.EventSource.SPLASH, Analytics.EventType.GET_AD_RESULT, map);
            ((RelativeLayout) fragment.findCachedViewById(R.id.splash_ad_container)).setOnClickListener(new AdClickListener(entity, fragment));
            ((LinearLayout) fragment.findCachedViewById(R.id.skip_ad)).setVisibility(View.VISIBLE);
            // An ad being shown is what starts the fragment's countdown here; a null timer is
            // skipped.
            CountDownTimer countDownTimer = fragment.getCountdownTimer();
            if (countDownTimer != null) {
                countDownTimer.start();
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int labelPosition = entity.getLabel_position();
            // Only these three positions add rules; any other value adds none, and the label falls
            // to RelativeLayout's default top-left spot.
            if (labelPosition == companion.getLABLE_LOCATION_LEFT_TOP()) {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else if (labelPosition == companion.getLABLE_LOCATION_LEFT_BOTTOM()) {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else if (labelPosition == companion.getLABLE_LOCATION_RIGHT_BOTTOM()) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            // The same 16 dp margin applies on all four sides, whichever corner is chosen.
            int margin = (int) PixelUtil.dp2px(16.0F, fragment.getContext());
            params.setMargins(margin, margin, margin, margin);
            ((ImageView) fragment.findCachedViewById(R.id.splash_ad_label)).setLayoutParams(params);
            ((ImageView) fragment.findCachedViewById(R.id.splash_ad_label)).setVisibility(entity.getShow_label() ? View.VISIBLE : View.GONE);
        }
    }
}
