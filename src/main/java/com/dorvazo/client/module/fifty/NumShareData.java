/*
 * Holds the numbers for the test-result share card: total questions, right answers, time taken and
 * the test's name.
 */
package com.dorvazo.client.module.fifty;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * 测试结果分享卡片的数据
 */
public class NumShareData extends BaseData {

    /**
     * Initialized to an empty DataBean, so an instance created with new can be filled through the
     * setters straight away without a null check on getData().
     */
    @SerializedName("data")
    public DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    /**
     * Example: allCount 20, rightNum 15 and time 95 describe 15 of 20 right in 95 seconds; the
     * class itself derives nothing, such as a rate or minutes, from these values.
     */
    public static class DataBean {
        @SerializedName("allCount")
        public int allCount;
        @SerializedName("rightNum")
        public int rightNum;
        /**
         * 用时，单位秒
         */
        @SerializedName("time")
        public int time;
        @SerializedName("testName")
        public String testName;

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }
    }
}
