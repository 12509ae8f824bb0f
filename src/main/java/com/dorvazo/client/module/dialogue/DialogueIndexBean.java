/*
 * Models the dialogue index response: Gson decodes code, msg and a list of DataBean entries, and
 * each entry feeds a multi-type list adapter through MultiItemEntity. getItemType returns the raw
 * type value unchanged, so the type in the JSON alone decides which view an entry gets. Each entry
 * can carry two payloads of different shapes, TypeData1Bean and TypeData2Bean. The shown code does
 * not tie either payload to a type value, so a caller reads the one its view type expects and must
 * allow for the other being null.
 */
package com.dorvazo.client.module.dialogue;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DialogueIndexBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * data is null when the key is missing, while an empty JSON array gives an empty list;
     * getData() returns this same list, so edits made through it change the bean.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements MultiItemEntity so that a multi-item adapter can ask each entry for its view
     * type.
     */
    public static class DataBean implements MultiItemEntity {

        @SerializedName("desc")
        public String desc;
        @SerializedName("idolIcon")
        public String idolIcon;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public int type;
        /**
         * typeData1 and typeData2 are separate nested objects, and either one is null when its key
         * is absent from an entry.
         */
        @SerializedName("typeData1")
        public TypeData1Bean typeData1;
        @SerializedName("typeData2")
        public TypeData2Bean typeData2;

        /**
         * Returns the same value as getType(), with no mapping in between. For example, an entry
         * decoded with type 3 reports view type 3.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getIdolIcon() {
            return idolIcon;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public TypeData1Bean getTypeData1() {
            return typeData1;
        }

        public TypeData2Bean getTypeData2() {
            return typeData2;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIdolIcon(String idolIcon) {
            this.idolIcon = idolIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeData1(TypeData1Bean typeData1) {
            this.typeData1 = typeData1;
        }

        public void setTypeData2(TypeData2Bean typeData2) {
            this.typeData2 = typeData2;
        }

        /**
         * Shape of typeData1. Every field here is a String, including progress, so any numeric use
         * of progress needs parsing by the caller.
         */
        public static class TypeData1Bean {

            @SerializedName("desc")
            public String desc;
            @SerializedName("progress")
            public String progress;
            @SerializedName("site")
            public String site;
            @SerializedName("siteImg")
            public String siteImg;
            @SerializedName("title")
            public String title;

            public String getDesc() {
                return desc;
            }

            public String getProgress() {
                return progress;
            }

            public String getSite() {
                return site;
            }

            public String getSiteImg() {
                return siteImg;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public void setSiteImg(String siteImg) {
                this.siteImg = siteImg;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Shape of typeData2. Unlike TypeData1Bean, progress and total here are ints, so a missing
         * key reads as 0 rather than null.
         */
        public static class TypeData2Bean {

            @SerializedName("desc")
            public String desc;
            @SerializedName("img")
            public String img;
            @SerializedName("progress")
            public int progress;
            @SerializedName("section")
            public String section;
            @SerializedName("title")
            public String title;
            @SerializedName("total")
            public int total;

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public int getProgress() {
                return progress;
            }

            public String getSection() {
                return section;
            }

            public String getTitle() {
                return title;
            }


            /**
             * total is returned exactly as decoded. Code that divides progress by it must handle
             * 0, which is also the value when the key is absent.
             */
            public int getTotal() {
                return total;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public void setSection(String section) {
                this.section = section;
            }

            public void setTitle(String title) {
                this.title = title;
            }


            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
