/*
 * Models a response made of code, msg and a list of DataBean entries, each with text and image
 * strings, an int type id and a nested list of VideoPartsBean. DataBean and VideoPartsBean
 * implement Serializable, so a DataBean can be written with java.io object serialization. The
 * outer wrapper cannot be written this way.
 */
package com.dorvazo.client.module.dub;

import java.io.Serializable;
import java.util.List;

public class DubFailarmysBean {

    /**
     * 接口code
     */
    public int code;
    /**
     * 接口描述
     */
    public String msg;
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
     * Serialization walks the whole object graph, so every field value must be serializable. The
     * Strings and ints are; videoParts needs VideoPartsBean elements and a List implementation
     * such as ArrayList that is serializable too. Otherwise writing throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        public int id;
        public String title;
        public String desc;
        public String coverImg;
        public String backImg;
        public int contentTypeId;
        public List<VideoPartsBean> videoParts;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getBackImg() {
            return backImg;
        }

        public int getContentTypeId() {
            return contentTypeId;
        }

        public List<VideoPartsBean> getVideoParts() {
            return videoParts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public void setContentTypeId(int contentTypeId) {
            this.contentTypeId = contentTypeId;
        }

        public void setVideoParts(List<VideoPartsBean> videoParts) {
            this.videoParts = videoParts;
        }

        /**
         * Must stay Serializable for its parent to serialize. Neither class declares
         * serialVersionUID, so the JVM computes one from the class shape. Adding or removing a
         * field makes bytes written before the change fail to read back.
         */
        public static class VideoPartsBean implements Serializable{

            public int id;
            public int sort;
            public int failId;
            public int meaning;
            public String part;

            public int getId() {
                return id;
            }

            public int getSort() {
                return sort;
            }

            public int getFailId() {
                return failId;
            }

            public int getMeaning() {
                return meaning;
            }

            public String getPart() {
                return part;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setFailId(int failId) {
                this.failId = failId;
            }

            public void setMeaning(int meaning) {
                this.meaning = meaning;
            }

            public void setPart(String part) {
                this.part = part;
            }
        }
    }
}
