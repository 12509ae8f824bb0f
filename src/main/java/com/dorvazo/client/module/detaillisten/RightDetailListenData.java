/*
 * Models a response with a status code, a message and one data object. The data object holds a
 * list of genre strings and a list of theme entries. Each theme entry has counts, a color int, a
 * creation time as a long, a title, a genre and a collect flag. No field carries @SerializedName,
 * and the classes do not implement Serializable.
 */
package com.dorvazo.client.module.detaillisten;

import java.util.List;

public class RightDetailListenData {

    /**
     * Without annotations, a name-based JSON mapper such as Gson reads the keys "code", "data" and
     * "msg" straight from the field names. Renaming any field here changes the key that is read.
     */
    public int code;
    public DataBean data;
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

    public static class DataBean {
        /**
         * The genre list holds plain strings. Nothing links them to the genre field of each theme
         * entry.
         */
        public List<String> genreList;
        public List<ThemeListBean> themeList;

        public List<String> getGenreList() {
            return genreList;
        }

        public List<ThemeListBean> getThemeList() {
            return themeList;
        }

        public void setGenreList(List<String> genreList) {
            this.genreList = genreList;
        }

        public void setThemeList(List<ThemeListBean> themeList) {
            this.themeList = themeList;
        }

        public static class ThemeListBean {
            /**
             * color is a bare int. The class neither converts nor validates it.
             */
            public int color;
            /**
             * createTime is the only long field in this response. Storing it in an int field would
             * risk overflow for large timestamp-like values.
             */
            public long createTime;
            public int exerciseCount;
            public String genre;
            public int hot;
            public int id;
            /**
             * isCollect is an int rather than a boolean, so any value other than 0 or 1 is kept
             * unchanged.
             */
            public int isCollect;
            public String title;
            /**
             * userExerciseCount and exerciseCount are stored independently. Nothing keeps the
             * first at or below the second.
             */
            public int userExerciseCount;

            public int getColor() {
                return color;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getExerciseCount() {
                return exerciseCount;
            }

            public String getGenre() {
                return genre;
            }

            public int getHot() {
                return hot;
            }

            public int getId() {
                return id;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public String getTitle() {
                return title;
            }

            public int getUserExerciseCount() {
                return userExerciseCount;
            }

            public void setColor(int color) {
                this.color = color;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExerciseCount(int exerciseCount) {
                this.exerciseCount = exerciseCount;
            }

            public void setGenre(String genre) {
                this.genre = genre;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserExerciseCount(int userExerciseCount) {
                this.userExerciseCount = userExerciseCount;
            }
        }
    }
}
