/*
 * Response for a list of daily clock entries, with every field bound to its JSON key through Gson
 * annotations. Each entry is a MultiItemEntity of type 0 holding an id, pushDate, pushTotal,
 * timeStamp and a list of works of type 1. Reading the works through getStudentWorks writes the
 * entry id into each untagged work's parentId, so each work carries its entry's id. Code that
 * reads the public field directly, or sets the list through setStudentWorks, gets no tagging until
 * the getter runs.
 */
package com.dorvazo.client.module.social;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.client.ytkorean.library_base.utils.ArrayListUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentDailyClockBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Item types 0 and 1 let one flat list mix entries with their works. These are the same
     * numbers that DailyClockTitleBean and DailyClockPictureBean report.
     */
    public static class DataBean implements MultiItemEntity {

        @SerializedName("id")
        public int id;
        @SerializedName("pushDate")
        public long pushDate;
        @SerializedName("pushTotal")
        public int pushTotal;
        /**
         * Kept separate from pushDate, and the tagging logic reads neither. Both are plain longs
         * with no unit fixed here.
         */
        @SerializedName("timeStamp")
        public long timeStamp;
        @SerializedName("studentWorks")
        public List<StudentWorksBean> studentWorks;

        public int getId() {
            return id;
        }

        public long getPushDate() {
            return pushDate;
        }

        public int getPushTotal() {
            return pushTotal;
        }

        /**
         * Changes and returns the field itself, not a copy. With id 7 and works whose parentIds
         * are 0, 0, 0, the first call sets all three to 7, and later calls break on the first
         * work. If id is 0, setParentId(0) changes nothing, so every call walks the whole list
         * again.
         */
        public List<StudentWorksBean> getStudentWorks() {
            // Tag works with this entry's id; stops once an already-tagged work is found
            if (ArrayListUtil.isNotEmpty(studentWorks)){
                for (StudentWorksBean studentWorksBean:studentWorks){
                    // A non-zero parentId ends the walk, so the tagging depends on works having
                    // been tagged front to back in one earlier pass.
                    if (studentWorksBean.getParentId() != 0){
                        break;
                    }else{
                        studentWorksBean.setParentId(id);
                    }
                }
            }
            return studentWorks;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPushDate(long pushDate) {
            this.pushDate = pushDate;
        }

        public void setPushTotal(int pushTotal) {
            this.pushTotal = pushTotal;
        }

        public void setStudentWorks(List<StudentWorksBean> studentWorks) {
            this.studentWorks = studentWorks;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * One submitted work. SingleClockBean reuses it as a single item and StudentClockMoreBean
         * as a bare list.
         */
        public static class StudentWorksBean implements MultiItemEntity {

            @SerializedName("id")
            public int id;
            @SerializedName("uid")
            public String uid;
            @SerializedName("workUrl")
            public String workUrl;
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("stuName")
            public String stuName;
            @SerializedName("stuImg")
            public String stuImg;
            @SerializedName("orgUrl")
            public String orgUrl;
            /**
             * Stays 0 when the JSON has no parentId, which is the state getStudentWorks treats as
             * untagged.
             */
            @SerializedName("parentId")
            public int parentId;

            public int getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getWorkUrl() {
                return workUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getStuName() {
                return stuName;
            }

            public String getStuImg() {
                return stuImg;
            }

            public String getOrgUrl() {
                return orgUrl;
            }

            public int getParentId() {
                return parentId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setWorkUrl(String workUrl) {
                this.workUrl = workUrl;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            public void setStuImg(String stuImg) {
                this.stuImg = stuImg;
            }

            public void setOrgUrl(String orgUrl) {
                this.orgUrl = orgUrl;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
