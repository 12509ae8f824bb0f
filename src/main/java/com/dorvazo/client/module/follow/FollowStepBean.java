/*
 * Parses a follow-draw lesson's detail: data gives the lesson's url and title, the last-watched
 * chapter id and its chapters in order, each with its own id, parent lesson id, title, cover, work
 * url and watch state. isLook is the one field with a setter.
 */
package com.dorvazo.client.module.follow;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 跟着画课程详情: a lesson with its chapters and the user's progress. The data travels to the
 * video screen in a bundle, so it is Serializable.
 */
public class FollowStepBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Example: lastVideoId 12 refers to the chapter entry whose id is 12; the class does no lookup
     * itself, and the value 0 matches no entry unless some chapter has id 0.
     */
    public static class DataBean implements Serializable {
        @SerializedName("url")
        public String url;
        @SerializedName("title")
        public String title;
        /**
         * The chapter the user watched last; 0 when none.
         */
        @SerializedName("lastVideoId")
        public int lastVideoId;
        @SerializedName("chapterEntities")
        public List<ChapterEntitiesBean> chapterEntities;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getLastVideoId() {
            return lastVideoId;
        }

        public List<ChapterEntitiesBean> getChapterEntities() {
            return chapterEntities;
        }

        /**
         * Chapters implement Serializable because a DataBean holding this list can only be
         * serialized if its elements can be too; absent keys leave the ints at 0, which for isLook
         * reads as not started.
         */
        public static class ChapterEntitiesBean implements Serializable {
            @SerializedName("id")
            public int id;
            /**
             * The lesson's id.
             */
            @SerializedName("parentId")
            public int parentId;
            @SerializedName("title")
            public String title;
            @SerializedName("videoCover")
            public String videoCover;
            @SerializedName("workUrl")
            public String workUrl;
            /**
             * 0 not started, 1 started, 2 finished.
             */
            @SerializedName("isLook")
            public int isLook;

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public String getWorkUrl() {
                return workUrl;
            }

            public int getIsLook() {
                return isLook;
            }

            public void setIsLook(int isLook) {
                this.isLook = isLook;
            }
        }
    }
}
