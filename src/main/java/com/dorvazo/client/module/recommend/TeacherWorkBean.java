package com.dorvazo.client.module.recommend;

import com.google.gson.annotations.SerializedName;

/**
 * 点评作业: a teacher's reviewed work, shown as a picture of its own size.
 */
public class TeacherWorkBean {

    /**
     * width and height stay 0 when the reply leaves them out. A caller that sizes the picture by
     * their ratio must check for zero.
     */
    public static class DataBean {
        @SerializedName("pictureUrl")
        public String pictureUrl;
        @SerializedName("width")
        public int width;
        @SerializedName("height")
        public int height;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
