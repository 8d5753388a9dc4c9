/*
 * Holds an upload response: a host, lists of URLs, image URLs and tokens, and a nested ObsEntity
 * carrying credentials, bucket, endpoint and object keys. Gson SerializedName annotations on the
 * nested class let either of two key spellings fill the same field. Getters return the stored
 * lists themselves rather than copies, so a caller that changes a list changes the entity.
 */
package cn.zaldavex.back.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FileUploadEntity implements Serializable {
    private String host;
    /**
     * Unlike the other lists, img_urls has a getter but no setter.
     */
    private List<String> img_urls;
    private ObsEntity obs;
    private List<String> tokens;
    private List<String> urls;

    public String getHost() {
        return this.host;
    }

    public List<String> getImg_urls() {
        return this.img_urls;
    }

    public ObsEntity getObs() {
        return this.obs;
    }

    public List<String> getTokens() {
        return this.tokens;
    }

    public List<String> getUrls() {
        return this.urls;
    }

    public void setHost(String str) {
        this.host = str;
    }

    public void setObs(ObsEntity obsEntity) {
        this.obs = obsEntity;
    }

    public void setTokens(List<String> list) {
        this.tokens = list;
    }

    public void setUrls(List<String> list) {
        this.urls = list;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing FileUploadEntity.
     */
    public class ObsEntity implements Serializable {
        private String ak;
        /**
         * Gson writes the value name when serialising and reads either name; for example
         * {"bucketname":"b1"} and {"bucketName":"b1"} both set bucketName to b1.
         */
        @SerializedName(alternate = {"bucketname"}, value = "bucketName")
        private String bucketName;
        @SerializedName(alternate = {"end_point"}, value = "endPoint")
        private String endPoint;
        private List<String> keys;
        @SerializedName(alternate = {"security_token"}, value = "securityToken")
        private String securityToken;
        private String sk;

        public String getAk() {
            return this.ak;
        }

        public String getBucketName() {
            return this.bucketName;
        }

        public String getEndPoint() {
            return this.endPoint;
        }

        public List<String> getKeys() {
            return this.keys;
        }

        public String getSecurityToken() {
            return this.securityToken;
        }

        public String getSk() {
            return this.sk;
        }

        public void setAk(String str) {
            this.ak = str;
        }

        public void setBucketName(String str) {
            this.bucketName = str;
        }

        public void setEndPoint(String str) {
            this.endPoint = str;
        }

        public void setKeys(List<String> list) {
            this.keys = list;
        }

        public void setSecurityToken(String str) {
            this.securityToken = str;
        }

        public void setSk(String str) {
            this.sk = str;
        }
    }
}
