/*
 * Handles a tap on the splash ad according to its type. A special-channel ad only notifies the
 * fragment. A link ad also notifies it and, when the ad has a URL, opens the web view fragment
 * with that URL and the ad's share details. Any other type does nothing.
 */
package app.splash.ad

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.ad.AdEntity
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.splash.SplashFragment
import cn.pelnevik.lib.third.data.SocialShareEntity

/**
 * 广告点击回调
 */
class AdClickListener(private val adEntity: AdEntity, private val fragment: SplashFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adEntity.type == AdEntity.TYPE_SPECIAL_CHANNEL) {
            fragment.onAdClicked()
        } else if (adEntity.type == AdEntity.TYPE_LINK) {//外链
            fragment.onAdClicked()
            if (!TextUtils.isEmpty(adEntity.advert_url)) {
                 // Puts the ad's share image, title and brief together with its URL, to be passed
                 // along with the page.
                 val info = SocialShareEntity(adEntity.advert_url,
                    adEntity.img_share,
                    adEntity.title_share,
                    adEntity.brief_share)
                open_link(fragment.context as MainActivity,adEntity.advert_url,info)
            }
        }
    }
    private fun open_link(
        mainActivity: MainActivity,
        link: String?,
        shareInfo: SocialShareEntity?
    ) {
        // The link is checked again because this helper takes a nullable string.
        if (!TextUtils.isEmpty(link)) {
            val bundle = Bundle()
            // The values go in under the keys "url" and "share_info", which the receiving fragment
            // has to read by the same names.
            bundle.putSerializable("url", link)
            bundle.putSerializable("share_info", shareInfo)
            mainActivity.navigateTo(R.id.WebViewFragment, bundle)
        }
    }

}
