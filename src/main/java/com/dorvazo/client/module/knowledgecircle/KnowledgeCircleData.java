/*
 * Maps the knowledge-circle reply into a three-level tree. The envelope's DataBean holds summary
 * text, a use count, link fields and a list of groups, and each group holds display text, button
 * settings and its own list of images. Gson builds each JSON array as a list, one object per
 * element in order, and every level implements Serializable so the whole tree can pass through
 * Java serialization together. Any list, nested object or string is null when its key is missing,
 * so code that walks the tree needs null checks at each level.
 */
package com.dorvazo.client.module.knowledgecircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KnowledgeCircleData implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * This is null when the reply carries no "data" object, which leaves every nested list
     * unreachable. Check it before reading the groups.
     */
    @SerializedName("data")
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("describe")
        public String describe;
        @SerializedName("useCount")
        public int useCount;
        @SerializedName("wx")
        public String wx;
        /**
         * The same key name also appears on each group, so a reply can give a link at both levels.
         * This class neither merges the two nor prefers one over the other.
         */
        @SerializedName("miniprogramPath")
        public String miniprogramPath;
        /**
         * Element order follows the JSON array, and nothing here sorts or filters the groups.
         */
        @SerializedName("dataGroups")
        public List<DataGroupsBean> dataGroups;

        public List<DataGroupsBean> getDataGroups() {
            return dataGroups;
        }

        public String getDescribe() {
            return describe;
        }

        public int getUseCount() {
            return useCount;
        }

        public String getWx() {
            return wx;
        }

        public String getMiniprogramPath() {
            return miniprogramPath;
        }

        public void setDataGroups(List<DataGroupsBean> dataGroups) {
            this.dataGroups = dataGroups;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public void setMiniprogramPath(String miniprogramPath) {
            this.miniprogramPath = miniprogramPath;
        }

        /**
         * One group entry, in which the button text, button type and window text sit side by side.
         * The class ties no rule between btnType and which of the link fields are filled.
         */
        public static class DataGroupsBean implements Serializable {

            @SerializedName("id")
            public int id;
            @SerializedName("subhead")
            public String subhead;
            @SerializedName("title")
            public String title;
            @SerializedName("fileUrl")
            public String fileUrl;
            public String androidWxCode;
            @SerializedName("dataGroupImages")
            public List<DataGroupImagesBean> dataGroupImages;
            @SerializedName("introduce")
            public String introduce;
            @SerializedName("miniprogramPath")
            public String miniprogramPath;
            @SerializedName("btnText")
            public String btnText;
            /**
             * Held as a raw int with no range check. A missing key and an explicit 0 both read as
             * 0, so code that switches on this value cannot tell them apart.
             */
            @SerializedName("btnType")
            public int btnType;
            /**
             * Like androidWxCode, this field is bound by its own name under Gson's default naming
             * rather than by an explicit key.
             */
            public String androidWindowMsg;
            @SerializedName("windowText")
            public String windowText;

            public String getAndroidWindowMsg() {
                return androidWindowMsg;
            }

            public String getAndroidWxCode() {
                return androidWxCode;
            }

            public String getBtnText() {
                return btnText;
            }

            public int getBtnType() {
                return btnType;
            }

            public List<DataGroupImagesBean> getDataGroupImages() {
                return dataGroupImages;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public int getId() {
                return id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getMiniprogramPath() {
                return miniprogramPath;
            }

            public String getSubhead() {
                return subhead;
            }

            public String getTitle() {
                return title;
            }

            public String getWindowText() {
                return windowText;
            }

            public void setAndroidWindowMsg(String androidWindowMsg) {
                this.androidWindowMsg = androidWindowMsg;
            }

            public void setAndroidWxCode(String androidWxCode) {
                this.androidWxCode = androidWxCode;
            }

            public void setBtnText(String btnText) {
                this.btnText = btnText;
            }

            public void setBtnType(int btnType) {
                this.btnType = btnType;
            }

            public void setDataGroupImages(List<DataGroupImagesBean> dataGroupImages) {
                this.dataGroupImages = dataGroupImages;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setMiniprogramPath(String miniprogramPath) {
                this.miniprogramPath = miniprogramPath;
            }

            public void setSubhead(String subhead) {
                this.subhead = subhead;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWindowText(String windowText) {
                this.windowText = windowText;
            }

            /**
             * One image in a group. dataGroupId holds a group id even though the nesting already
             * places the image under its group, and nothing here checks that the two agree.
             */
            public static class DataGroupImagesBean implements Serializable {

                @SerializedName("id")
                public int id;
                @SerializedName("dataGroupId")
                public int dataGroupId;
                /**
                 * Gson keeps the images in JSON array order and does not sort by this value. Code
                 * that needs them in orderCode order must sort the list itself.
                 */
                @SerializedName("orderCode")
                public int orderCode;
                /**
                 * This is null when the key is absent, so code that uses it must handle null.
                 */
                @SerializedName("imageUrl")
                public String imageUrl;

                public int getDataGroupId() {
                    return dataGroupId;
                }

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getOrderCode() {
                    return orderCode;
                }

                public void setDataGroupId(int dataGroupId) {
                    this.dataGroupId = dataGroupId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setOrderCode(int orderCode) {
                    this.orderCode = orderCode;
                }
            }
        }
    }
}
