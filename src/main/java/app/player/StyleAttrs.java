/*
 * Holds one ordered array of attribute resource IDs for the player's look: the background image,
 * flags for which buttons and bars appear, and the icons and images used by its controls.
 */
package app.player;

import cn.zaldavex.back.R;

public final class StyleAttrs {

    /**
     * Positions in this array follow the order below.
     */
    public static final int[] attrIds = new int[]{
            R.attr.backgroundImage, R.attr.isEnablePushBtn, R.attr.showExtendsBtn, R.attr.showMute,
            R.attr.showPlayNext, R.attr.showProgressBar, R.attr.showReplay,
            R.attr.spxBackAwayImg,
            R.attr.spxBtnFullCloseImg,
            R.attr.spxBtnFullOpenImg,
            R.attr.spxControllerPlayIcon,
            R.attr.spxControllerPreviewIcon,
            R.attr.spxCoverBackground,
            R.attr.spxErrorText,
            R.attr.spxFlashBackGround,
            R.attr.spxForwardIcon,
            R.attr.spxGoPublicIcon,
            R.attr.spxNextPlayerIcon,
            R.attr.spxRewindIcon,

    };

}
