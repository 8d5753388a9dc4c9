/*
 * Holds one ad whose values are fixed when it is built, plus private constants for kind, type,
 * state and label position that the Companion exposes through getters. needShow turns the state
 * into a yes or no, and isChanged compares the update time with a time the caller passes in.
 */
package cn.zaldavex.back.data.entity.ad;

public final class AdEntity {
    /**
     * Single shared instance whose getters read the private constants, e.g.
     * AdEntity.Companion.getKIND_IMAGE() returns 1; TYPE_LINK and TYPE_SPECIAL_CHANNEL are public
     * fields as well.
     */
    public static final Companion Companion = new Companion();
    private static final int KIND_IMAGE = 1;
    private static final int KIND_VIDEO = 2;
    private static final String PLATFORM_ID = "FM_SP_ARD";
    private static final int STATE_SHOW = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_SPECIAL_CHANNEL = 5;
    private static final int TYPE_STATIC = 1;
    private static final int LABLE_LOCATION_LEFT_TOP = 0;
    private static final int LABLE_LOCATION_LEFT_BOTTOM = 1;
    private static final int LABLE_LOCATION_RIGHT_BOTTOM = 2;
    private final String advert_url;
    private final String brief_share;
    /**
     * date_update, id and show_label are not final and have no setters, so with this constructor
     * they stay 0, 0 and false.
     */
    private long date_update;
    private long id;
    private final String img_share;
    private final int kind;
    private final int label_position;
    private final String md5;
    private boolean show_label;
    private final int state;
    private final String title;
    private final String title_share;
    private final int type;
    private final String url;

    /**
     * kind, type and state start at -1, which matches none of the kind, type or state constants.
     */
    public AdEntity() {
        this.kind = -1;
        this.url = "";
        this.md5 = "";
        this.type = -1;
        this.title = "";
        this.advert_url = "";
        this.state = -1;
        // 3 lies outside the 0 to 2 range of the LABLE_LOCATION constants, so a new entity matches
        // none of the three positions.
        this.label_position = 3;
        this.brief_share = "";
        this.img_share = "";
        this.title_share = "";
    }

    public final String getAdvert_url() {
        return this.advert_url;
    }

    public final String getBrief_share() {
        return this.brief_share;
    }

    public final long getDate_update() {
        return this.date_update;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImg_share() {
        return this.img_share;
    }

    public final int getKind() {
        return this.kind;
    }

    public final int getLabel_position() {
        return this.label_position;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final boolean getShow_label() {
        return this.show_label;
    }

    public final int getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitle_share() {
        return this.title_share;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Strictly greater: with date_update 100, isChanged(99) is true and isChanged(100) is false;
     * with the default 0, only a negative j counts as a change.
     */
    public final boolean isChanged(long j) {
        return this.date_update > j;
    }

    /**
     * True only when state equals STATE_SHOW, which is 1; the constructor's -1 gives false.
     */
    public final boolean needShow() {
        return this.state == STATE_SHOW;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getKIND_IMAGE() {
            return AdEntity.KIND_IMAGE;
        }

        public final int getKIND_VIDEO() {
            return AdEntity.KIND_VIDEO;
        }

        public final int getLABLE_LOCATION_LEFT_BOTTOM() {
            return AdEntity.LABLE_LOCATION_LEFT_BOTTOM;
        }

        public final int getLABLE_LOCATION_LEFT_TOP() {
            return AdEntity.LABLE_LOCATION_LEFT_TOP;
        }

        public final int getLABLE_LOCATION_RIGHT_BOTTOM() {
            return AdEntity.LABLE_LOCATION_RIGHT_BOTTOM;
        }

        public final String getPLATFORM_ID() {
            return AdEntity.PLATFORM_ID;
        }

        public final int getSTATE_SHOW() {
            return AdEntity.STATE_SHOW;
        }

        public final int getTYPE_LINK() {
            return AdEntity.TYPE_LINK;
        }

        public final int getTYPE_SPECIAL_CHANNEL() {
            return AdEntity.TYPE_SPECIAL_CHANNEL;
        }

        public final int getTYPE_STATIC() {
            return AdEntity.TYPE_STATIC;
        }
    }
}
