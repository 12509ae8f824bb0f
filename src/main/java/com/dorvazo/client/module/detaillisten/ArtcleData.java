/*
 * Models a list of original-text entries. Each entry holds begin and end time strings, a
 * translation and a nested list of listen items. All three levels implement Serializable, so
 * writing the outer object writes each nested item, including any record data attached to it. The
 * outer getter replaces a missing list with an empty one. The nested getters return their fields
 * as they are, so inner lists can still be null.
 */
package com.dorvazo.client.module.detaillisten;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArtcleData implements Serializable {

    /**
     * Read this field through getOriginalList() when null must be avoided. The field itself stays
     * null if the key was missing.
     */
    @SerializedName("originalList")
    public List<OriginalListBean> originalList;

    /**
     * When the field is null, this returns a new empty ArrayList on every call without storing it.
     * For example, calling getOriginalList().add(x) on such an object leaves originalList null,
     * and the next call returns another empty list.
     */
    public List<OriginalListBean> getOriginalList() {
        if (originalList!=null)
        return originalList;
        return new ArrayList<>();
    }

    public void setOriginalList(List<OriginalListBean> originalList) {
        this.originalList = originalList;
    }

    public static class OriginalListBean implements Serializable {
        @SerializedName("fid")
        public int fid;
        @SerializedName("id")
        public int id;
        /**
         * This flag is filled from the JSON key "selectOne". ListenListBean has a similarly named
         * isSelectOne field, which has no annotation and is a separate value.
         */
        @SerializedName("selectOne")
        public boolean selectOne;
        /**
         * The begin and end times are kept as raw strings here; this class does no parsing.
         * ListenListBean has separate long fields for numeric times.
         */
        @SerializedName("timeBeg")
        public String timeBeg;
        @SerializedName("timeEnd")
        public String timeEnd;
        @SerializedName("translation")
        public String translation;
        @SerializedName("original")
        public String original;
        /**
         * Unlike the outer list getter, getListenList() returns null when this key was absent.
         */
        @SerializedName("listenList")
        public List<ListenListBean> listenList;

        /**
         * The constructor sets only original and translation, so fid and id start at 0, selectOne
         * at false, and the time strings and listenList at null. Because no no-argument
         * constructor exists, Gson creates instances without running any constructor and then
         * fills the fields from JSON.
         */
        public OriginalListBean(String original,String translation ){
            this.original=original;
            this.translation=translation;
        }


        public int getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        public List<ListenListBean> getListenList() {
            return listenList;
        }

        public String getOriginal() {
            return original;
        }

        public String getTimeBeg() {
            return timeBeg;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public String getTranslation() {
            return translation;
        }

        public boolean isSelectOne() {
            return selectOne;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListenList(List<ListenListBean> listenList) {
            this.listenList = listenList;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSelectOne(boolean selectOne) {
            this.selectOne = selectOne;
        }

        public void setTimeBeg(String timeBeg) {
            this.timeBeg = timeBeg;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }

        /**
         * Each listen item combines server fields (analysis, ids, texts, times, an overall score)
         * with fields that can be set locally. All of these are written by Java serialization.
         */
        public static class ListenListBean implements Serializable {
            @SerializedName("analysis")
            public String analysis;
            @SerializedName("fid")
            public int fid;
            @SerializedName("id")
            public int id;
            /**
             * The JSON key "isCollect" fills the field isCollection, and the accessors follow the
             * field name. The value is an int, not a boolean.
             */
            @SerializedName("isCollect")
            public int isCollection;
            @SerializedName("oid")
            public int oid;
            @SerializedName("original")
            public String original;
            @SerializedName("overall")
            public int overall;
            @SerializedName("timeBeg")
            public String timeBeg;
            @SerializedName("timeEnd")
            public String timeEnd;
            @SerializedName("translation")
            public String translation;

            // Local UI state, not part of the server response
            public long longTimeBeg;
            public long longTimeEnd;
            public boolean isSelectOne;
            public int tvheight;
            public int lineColor;
            public boolean isShowMessage;
            /**
             * This holds an entire record response (code, msg and data), not only its data part.
             * DetailListenRecordData is Serializable, so it is carried along when this item is
             * serialized.
             */
            public DetailListenRecordData recordData;

            public String getAnalysis() {
                return analysis;
            }

            public int getFid() {
                return fid;
            }

            public int getId() {
                return id;
            }

            public int getIsCollection() {
                return isCollection;
            }

            public int getLineColor() {
                return lineColor;
            }

            public long getLongTimeBeg() {
                return longTimeBeg;
            }

            public long getLongTimeEnd() {
                return longTimeEnd;
            }

            public int getOid() {
                return oid;
            }

            public String getOriginal() {
                return original;
            }

            public int getOverall() {
                return overall;
            }

            public DetailListenRecordData getRecordData() {
                return recordData;
            }

            public String getTimeBeg() {
                return timeBeg;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public String getTranslation() {
                return translation;
            }

            public int getTvheight() {
                return tvheight;
            }

            public boolean isSelectOne() {
                return isSelectOne;
            }

            public boolean isShowMessage() {
                return isShowMessage;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
            }

            public void setLineColor(int lineColor) {
                this.lineColor = lineColor;
            }

            public void setLongTimeBeg(long longTimeBeg) {
                this.longTimeBeg = longTimeBeg;
            }

            public void setLongTimeEnd(long longTimeEnd) {
                this.longTimeEnd = longTimeEnd;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setOverall(int overall) {
                this.overall = overall;
            }

            public void setRecordData(DetailListenRecordData recordData) {
                this.recordData = recordData;
            }

            /**
             * The setter is named setSelectOne but assigns the field isSelectOne. Reflection-based
             * tools that go by accessor names see a property called "selectOne".
             */
            public void setSelectOne(boolean selectOne) {
                isSelectOne = selectOne;
            }

            public void setShowMessage(boolean showMessage) {
                isShowMessage = showMessage;
            }

            public void setTimeBeg(String timeBeg) {
                this.timeBeg = timeBeg;
            }

            public void setTimeEnd(String timeEnd) {
                this.timeEnd = timeEnd;
            }

            public void setTranslation(String translation) {
                this.translation = translation;
            }

            public void setTvheight(int tvheight) {
                this.tvheight = tvheight;
            }
        }
    }
}
