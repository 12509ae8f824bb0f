/*
 * Gson model for a handwriting path. data holds an ordered list of entries, and each entry holds a
 * list of graphics items with type, x, y, cpx and cpy. FiftyPracticeAdapter builds it from an
 * item's encoded string and compares the pad's callback index against the size of data.
 */
package com.dorvazo.client.ui.fiftytones;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 手写轨迹数据
 */
public class WordPathData {
    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("graphics")
        public List<GraphicsBean> graphics;

        public List<GraphicsBean> getGraphics() {
            return graphics;
        }

        /**
         * Numeric fields missing from the JSON keep Gson's default of 0.0; the getters return the
         * fields as stored.
         */
        public static class GraphicsBean {
            @SerializedName("type")
            public String type;

            public double getCpx() {
                return cpx;
            }

            public double getCpy() {
                return cpy;
            }

            @SerializedName("x")
            public double x;
            @SerializedName("y")
            public double y;
            @SerializedName("cpx")
            public double cpx;
            @SerializedName("cpy")
            public double cpy;

            public String getType() {
                return type;
            }

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        }
    }
}
