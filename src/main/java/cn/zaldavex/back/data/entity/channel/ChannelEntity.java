/*
 * Holds one channel's id, type code, name, list style, label, jump URL and icon addresses, and
 * acts as a hash key through equals and hashCode, which use only the id and type. The item, label,
 * event and list-style codes are private constants that other code reads through the shared
 * Companion instance.
 */
package cn.zaldavex.back.data.entity.channel;

import java.io.Serializable;

public final class ChannelEntity implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -5094435286672878909L;
    private long channel_id;

    private String channel;

    private int type;

    private String name;

    /**
     * Defaults to 0, which equals LIST_STYLE_DOUBLE_CASCADE_FLOWW, so an entity whose style is
     * never set reports that style.
     */
    private int list_style;
    /**
     * 直接跳转的url
     */
    private String action_url = "";

    /**
     * icon normal地址
     */
    private String iconNormal = "";
    /**
     * icon selected地址
     */
    private String iconSelected = "";
    /**
     * 列表样式
     */
    private static final int LIST_STYLE_DOUBLE_CASCADE_FLOWW = 0;
    /**
     * 频道栏目type
     */
    private static final int ITEM_CHANNEL_SUBSCRIBED = 0;
    /**
     * With ITEM_CHANNEL_SUBSCRIBED, the item codes run from 0 through 7 with no gaps or repeats;
     * they are private, so other code reads them only through Companion.
     */
    private static final int ITEM_CHANNEL_DELETED = 1;
    private static final int ITEM_CHANNEL_UNSUBSCRIBED = 2;
    private static final int ITEM_MY_CHANNEL_LABEL = 3;
    private static final int ITEM_DELETED_CHANNEL_LABEL = 4;
    private static final int ITEM_UNSUBSCRIBED_CHANNEL_LABEL = 5;
    private static final int ITEM_CHANNEL_GROUP = 6;
    private static final int ITEM_MORE_CITY = 7;

    /**
     * 基本栏目EVENT
     */
    private static final int EVENT_CODE_CITY = 1;

    /**
     * 频道label type
     */
    public static final int LABEL_NEW = 1;
    /**
     * LABEL_HOT is private while LABEL_NEW is public; a label left at its default of 0 matches
     * neither.
     */
    private static final int LABEL_HOT = 2;

    /**
     * Companion's constructor is private, so only ChannelEntity can create one, and this field
     * holds the instance it creates.
     */
    public static final Companion Companion = new Companion();

    /**
     * name, list_style and label keep their defaults (null, 0, 0) until their setters run; the URL
     * and icon fields start as empty strings.
     */
    public ChannelEntity(long channel_id, String channel, int type) {
        this.channel_id = channel_id;
        this.channel = channel;
        this.type = type;
    }

    /**
     * Two entities are equal when channel_id and type match, whatever their names, channel strings
     * or icons differ; null or any other class is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChannelEntity)) {
            return false;
        }
        ChannelEntity newo = (ChannelEntity) o;
        return this.channel_id == newo.channel_id && this.type == newo.type;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entities share a hash; channel_id 5 and
        // type 2 give 31 * 5 + 2 = 157.
        return 31 * Long.hashCode(channel_id) + type;
    }

    public String getChannel() {
        return channel;
    }

    public int getType() {
        return type;
    }

    /**
     * type feeds equals and hashCode, so changing it while the entity is in a HashSet or HashMap
     * leaves it under its old hash and lookups miss it; setChannel_id has the same effect.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getList_style() {
        return list_style;
    }

    public void setList_style(int list_style) {
        this.list_style = list_style;
    }

    public String getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }


    public long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(long channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAction_url() {
        return action_url;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    private int label;

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getEVENT_CODE_CITY() {
            return ChannelEntity.EVENT_CODE_CITY;
        }

        public final int getITEM_CHANNEL_DELETED() {
            return ChannelEntity.ITEM_CHANNEL_DELETED;
        }

        public final int getITEM_CHANNEL_GROUP() {
            return ChannelEntity.ITEM_CHANNEL_GROUP;
        }

        public final int getITEM_CHANNEL_SUBSCRIBED() {
            return ChannelEntity.ITEM_CHANNEL_SUBSCRIBED;
        }

        public final int getITEM_CHANNEL_UNSUBSCRIBED() {
            return ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED;
        }

        public final int getITEM_DELETED_CHANNEL_LABEL() {
            return ChannelEntity.ITEM_DELETED_CHANNEL_LABEL;
        }

        public final int getITEM_MORE_CITY() {
            return ChannelEntity.ITEM_MORE_CITY;
        }

        public final int getITEM_MY_CHANNEL_LABEL() {
            return ChannelEntity.ITEM_MY_CHANNEL_LABEL;
        }

        public final int getITEM_UNSUBSCRIBED_CHANNEL_LABEL() {
            return ChannelEntity.ITEM_UNSUBSCRIBED_CHANNEL_LABEL;
        }

        public final int getLABEL_HOT() {
            return ChannelEntity.LABEL_HOT;
        }

        public final int getLABEL_NEW() {
            return ChannelEntity.LABEL_NEW;
        }

        public final int getLIST_STYLE_DOUBLE_CASCADE_FLOWW() {
            return ChannelEntity.LIST_STYLE_DOUBLE_CASCADE_FLOWW;
        }
    }
}
