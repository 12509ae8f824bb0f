/*
 * Parses the word-book list response with Gson, which fills each field from the JSON key named in
 * its @SerializedName. The response holds groups (DataBean), and each group holds its books
 * (LexiconListBean). LineLexiconData holds one such book per row. Only the book class is
 * Serializable, so a single book can go through Java serialization but a group or the whole
 * response cannot.
 */
package com.client.ytkorean.library_base.module.lexicon;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Word-book groups, each with its books.
 */
public class LexiconInfoBean extends BaseData {

    /**
     * Gson leaves a field alone when its key is absent, so data stays null then and getData
     * returns that null.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("icon")
        public String icon;
        /**
         * Null when the group comes without a "lexiconList" key; an empty JSON array gives an
         * empty list.
         */
        @SerializedName("lexiconList")
        public List<LexiconListBean> lexiconList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public List<LexiconListBean> getLexiconList() {
            return lexiconList;
        }

        public static class LexiconListBean implements Serializable {
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            /**
             * type is the only field with a setter, so it is the one value callers change after
             * parsing.
             */
            @SerializedName("type")
            public int type;
            @SerializedName("imgUrl")
            public String imgUrl;
            /**
             * A missing or null "wordCount" leaves the int at 0, so 0 can also mean the server
             * sent no count.
             */
            @SerializedName("wordCount")
            public int wordCount;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getWordCount() {
                return wordCount;
            }
        }
    }
}
