/*
 * Holds a list of guide pages, each with a title, a description and an int drawableImage. The
 * pages are built in code through the constructors rather than parsed from JSON.
 */
package com.dorvazo.client.module;

import java.util.List;

public class NewGuideBean {
    public List<DataBean> data;

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show here too.
     */
    public NewGuideBean(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String title;
        public String desc;
        public int drawableImage;

        public DataBean(String title, String desc, int drawableImage) {
            this.title = title;
            this.desc = desc;
            this.drawableImage = drawableImage;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getDrawableImage() {
            return drawableImage;
        }

        public void setDrawableImage(int drawableImage) {
            this.drawableImage = drawableImage;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
