/*
 * Gson-mapped result of a practice test: the outer class extends BaseData and adds a data member
 * holding one DataBean. The DataBean's id, level and three image strings are filled from JSON keys
 * of the same names. Both classes implement Serializable, so an instance can go through Java
 * serialization. Anything added under DataBean must also be Serializable, or writing the object
 * fails with NotSerializableException.
 */
package com.dorvazo.client.module.practice;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PracticeTestResultBean extends BaseData implements Serializable {
    public DataBean data;

    public DataBean getData ( ) {
        return data;
    }

    public void setData ( DataBean data ) {
        this.data = data;
    }

    /**
     * Gson only assigns keys that are present, so missing keys leave id and level at 0 and the
     * strings at null. A real level of 0 cannot be told apart from an absent one.
     */
    public static class DataBean implements Serializable {
        @SerializedName("id")
        public int id;
        /**
         * 等级
         */
        @SerializedName("level")
        public int level;
        /**
         * 等级图片
         */
        @SerializedName("levelImage")
        public String levelImage;
        /**
         * 计划图片
         */
        @SerializedName("planImage")
        public String planImage;
        /**
         * 微信图片
         */
        @SerializedName("wxImage")
        public String wxImage;

        public int getId ( ) {
            return id;
        }

        public int getLevel ( ) {
            return level;
        }

        public String getLevelImage ( ) {
            return levelImage;
        }

        public String getPlanImage ( ) {
            return planImage;
        }

        public String getWxImage ( ) {
            return wxImage;
        }

        public void setId ( int id ) {
            this.id = id;
        }

        public void setLevel ( int level ) {
            this.level = level;
        }

        public void setLevelImage ( String levelImage ) {
            this.levelImage = levelImage;
        }

        public void setPlanImage ( String planImage ) {
            this.planImage = planImage;
        }

        public void setWxImage ( String wxImage ) {
            this.wxImage = wxImage;
        }
    }
}
