/*
 * Carries one picture lesson as Gson fills it from a JSON entry, keyed by each field's
 * @SerializedName. DataBean implements MultiItemEntity, so a multi-type list adapter asks
 * getItemType for its row type, and every entry answers with the same constant.
 */
package com.dorvazo.client.module.video;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 看图学画: picture lessons, each a row of its own type in the recommend list.
 */
public class PicturesMenuBean {

    /**
     * Keys missing from the JSON leave the fields at their Java defaults, so isMember, isCollect
     * and level read 0, and title, coverImage and typeList read null.
     */
    public static class DataBean implements MultiItemEntity {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("coverImage")
        public String coverImage;
        @SerializedName("typeList")
        public List<String> typeList;
        /**
         * 1 when only members may open it.
         */
        @SerializedName("isMember")
        public int isMember;
        @SerializedName("isCollect")
        public int isCollect;
        /**
         * Difficulty, 0 to 3 stars.
         */
        @SerializedName("level")
        public int level;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public List<String> getTypeList() {
            return typeList;
        }

        public int getIsMember() {
            return isMember;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getLevel() {
            return level;
        }

        /**
         * The type comes from the code, not the JSON: every picture lesson renders with the row
         * layout registered for TYPE_PICTURE_STUDY.
         */
        @Override
        public int getItemType() {
            return VideoStudyBean.VideoMultiItem.TYPE_PICTURE_STUDY;
        }
    }
}
