/*
 * Parses the tone-study grid: data holds six lists of rows, one, doubleX and four consonant lists,
 * all using the same DoubleBean row type, plus a top-level star value. Each row carries its line
 * number, its letters, its own star and a type, and rows implement Serializable so a single row
 * can be written into a bundle or stream whole.
 */
package com.dorvazo.client.module.fifty;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 40音学习列表：按元音、辅音分组的行
 */
public class FiftyTonesBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("one")
        public List<DoubleBean> one;
        /**
         * double is a reserved word in Java, so the field is named doubleX; the alternate lets it
         * be filled from either a "doubleX" or a "double" key.
         */
        @SerializedName(value = "doubleX", alternate = {"double"})
        public List<DoubleBean> doubleX;
        @SerializedName("consonantLax")
        public List<DoubleBean> consonantLax;
        @SerializedName("consonantClose")
        public List<DoubleBean> consonantClose;
        @SerializedName("consonantAspirated")
        public List<DoubleBean> consonantAspirated;
        @SerializedName("consonantNasal")
        public List<DoubleBean> consonantNasal;
        /**
         * This star belongs to the whole response and is separate from each row's own star; it is
         * 0 when the key is absent.
         */
        @SerializedName("star")
        public int star;

        public List<DoubleBean> getOne() {
            return one;
        }

        public List<DoubleBean> getDoubleX() {
            return doubleX;
        }

        public List<DoubleBean> getConsonantLax() {
            return consonantLax;
        }

        public List<DoubleBean> getConsonantClose() {
            return consonantClose;
        }

        public List<DoubleBean> getConsonantAspirated() {
            return consonantAspirated;
        }

        public List<DoubleBean> getConsonantNasal() {
            return consonantNasal;
        }

        public int getStar() {
            return star;
        }

        /**
         * 一行音，如 {"lineNum":1,"items":["ㅏ","ㅓ"],"star":0,"type":1}
         */
        public static class DoubleBean implements Serializable {
            @SerializedName("lineNum")
            public int lineNum;
            @SerializedName("items")
            public List<String> items;
            @SerializedName("star")
            public int star;
            @SerializedName("type")
            public int type;

            public int getLineNum() {
                return lineNum;
            }

            public List<String> getItems() {
                return items;
            }

            /**
             * Unlike the group lists, a row's items, star and type have setters, so a row can be
             * changed in place after parsing; the setter stores the given list reference and
             * getItems returns that same object.
             */
            public void setItems(List<String> items) {
                this.items = items;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
