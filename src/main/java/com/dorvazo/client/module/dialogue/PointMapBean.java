/*
 * Keeps only the nested path entry of the check-point map reply; the outer class and DataBean
 * declare no fields, so Gson skips every other key at those levels.
 */
package com.dorvazo.client.module.dialogue;

import com.google.gson.annotations.SerializedName;

/**
 * Check-point map; only its path entries (one point with its progress) are read.
 */
public class PointMapBean {

    public static class DataBean {

        /**
         * Progress is done out of total, e.g. done 3 with total 10 is three of ten; absent keys
         * leave every int here at 0.
         */
        public static class PathsBean {
            @SerializedName("name")
            public String name;
            @SerializedName("img")
            public String img;
            @SerializedName("number")
            public int number;
            @SerializedName("done")
            public int done;
            @SerializedName("total")
            public int total;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getNumber() {
                return number;
            }

            public int getDone() {
                return done;
            }

            public int getTotal() {
                return total;
            }
        }
    }
}
