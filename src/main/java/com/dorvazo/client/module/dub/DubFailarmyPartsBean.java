/*
 * Models a response made of code, msg and a list of DataBean entries, each holding four ints and a
 * string. No parsing or checks happen here.
 */
package com.dorvazo.client.module.dub;

import java.util.List;

public class DubFailarmyPartsBean {

    public int code;
    public String msg;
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
     * Has the same five fields as DubFailarmysBean.DataBean.VideoPartsBean, but is a separate type
     * that is not Serializable. Instances cannot be used where that class or java.io serialization
     * is expected.
     */
    public static class DataBean {

        public int id;
        /**
         * sort is stored as given. The list keeps whatever order it arrived in, and nothing here
         * orders by this value.
         */
        public int sort;
        public int failId;
        public int meaning;
        public String part;

        public int getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public int getFailId() {
            return failId;
        }

        public int getMeaning() {
            return meaning;
        }

        public String getPart() {
            return part;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setFailId(int failId) {
            this.failId = failId;
        }

        public void setMeaning(int meaning) {
            this.meaning = meaning;
        }

        public void setPart(String part) {
            this.part = part;
        }
    }
}
