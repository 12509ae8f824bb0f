/*
 * Maps a picture-list response: code and msg at the top, and a data object holding a count and an
 * entityList of items. Each item carries id, title, cover image, learnCount, level and sort, plus
 * both a typeList array of strings and a types string. Every class in the tree implements
 * Serializable, as Java serialization requires for each nested object, so the whole response can
 * be written out in one piece.
 */
package com.dorvazo.client.module.recommend;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomePicturesBean implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataBean data;
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }



    /**
     * Implements Serializable itself because Java serialization checks each object in the graph.
     * If this class or EntityListBean lacked it, serializing the outer bean would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Read straight from the "count" key and never derived from entityList, so it need not
         * equal entityList.size(). Code that sizes a list must choose which of the two to use.
         */
        @SerializedName("count")
        public int count;
        @SerializedName("entityList")
        public List<EntityListBean> entityList;

        public int getCount() {
            return count;
        }

        public List<EntityListBean> getEntityList() {
            return entityList;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEntityList(List<EntityListBean> entityList) {
            this.entityList = entityList;
        }

        /**
         * Items are deserialized in array order. sort is only stored, not applied, so any ordering
         * by it is left to the caller.
         */
        public static class EntityListBean implements Serializable{

            @SerializedName("coverImage")
            public String coverImage;
            @SerializedName("id")
            public int id;
            @SerializedName("learnCount")
            public int learnCount;
            @SerializedName("level")
            public int level;
            @SerializedName("sort")
            public int sort;
            @SerializedName("title")
            public String title;
            /**
             * typeList and types come from separate keys and are not kept in step. Setting one
             * leaves the other unchanged, and either may be null on its own.
             */
            @SerializedName("typeList")
            public List<String> typeList;
            @SerializedName("types")
            public String types;

            public String getCoverImage() {
                return coverImage;
            }

            public int getId() {
                return id;
            }

            public int getLearnCount() {
                return learnCount;
            }

            public int getLevel() {
                return level;
            }

            public int getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getTypeList() {
                return typeList;
            }

            public String getTypes() {
                return types;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLearnCount(int learnCount) {
                this.learnCount = learnCount;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTypeList(List<String> typeList) {
                this.typeList = typeList;
            }

            public void setTypes(String types) {
                this.types = types;
            }

    }
}
}
