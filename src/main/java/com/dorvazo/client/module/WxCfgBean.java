/*
 * Models a configuration response as a status code, a message and one data object. The data object
 * holds six independent sections, and each section has an id and a wxCode string. Depending on the
 * section, it also has a desc, a jumpUrl and/or a miniprogramPath. Each @SerializedName fixes the
 * JSON key, so a Java field can be renamed without changing how Gson fills it. All state lives in
 * public mutable fields with plain getters and setters. Nothing is validated or defaulted: an
 * absent object stays null and an absent number stays 0. The class does not implement
 * Serializable.
 */
package com.dorvazo.client.module;

import com.google.gson.annotations.SerializedName;

public class WxCfgBean {
    /**
     * Gson leaves this at 0 when the key is missing, so 0 can mean either an absent code or a real
     * 0 from the server.
     */
    @SerializedName("code")
    public int code;
    /**
     * This is null when "data" is missing or is JSON null, so callers must check it before
     * reaching any nested section.
     */
    @SerializedName("data")
    public DataBean data;
    @SerializedName("msg")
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

    /**
     * Each of the six sections below is parsed on its own, so any one of them can be null while
     * the others are filled.
     */
    public static class DataBean {
        /**
         * The annotation is needed here because the key uses an underscore and the field does not.
         * Without it, Gson's default would look for a key named "aboutAndroid" and leave this
         * field null.
         */
        @SerializedName("about_android")
        public AboutAndroidBean aboutAndroid;
        @SerializedName("brush_vx")
        public BrushVxBean brushVx;
        /**
         * The key "classWx" and the key "new_classWx" below map to two separate types. They differ
         * only in that NewClassWxBean also has a jumpUrl.
         */
        @SerializedName("classWx")
        public ClassWxBean classWx;
        @SerializedName("home_video_class")
        public HomeVideoClassBean homeVideoClass;
        @SerializedName("new_classWx")
        public NewClassWxBean newClassWx;
        /**
         * The field and its accessors are called publicPostBean, while the JSON key is
         * "public_post". Renaming the field or its getter leaves parsing unchanged as long as the
         * annotation stays.
         */
        @SerializedName("public_post")
        public PublicPostBean publicPostBean;

        public AboutAndroidBean getAboutAndroid() {
            return aboutAndroid;
        }

        public BrushVxBean getBrushVx() {
            return brushVx;
        }

        public ClassWxBean getClassWx() {
            return classWx;
        }

        public HomeVideoClassBean getHomeVideoClass() {
            return homeVideoClass;
        }

        public NewClassWxBean getNewClassWx() {
            return newClassWx;
        }

        public PublicPostBean getPublicPostBean() {
            return publicPostBean;
        }

        public void setAboutAndroid(AboutAndroidBean aboutAndroid) {
            this.aboutAndroid = aboutAndroid;
        }

        public void setBrushVx(BrushVxBean brushVx) {
            this.brushVx = brushVx;
        }

        public void setClassWx(ClassWxBean classWx) {
            this.classWx = classWx;
        }

        public void setHomeVideoClass(HomeVideoClassBean homeVideoClass) {
            this.homeVideoClass = homeVideoClass;
        }

        public void setNewClassWx(NewClassWxBean newClassWx) {
            this.newClassWx = newClassWx;
        }

        public void setPublicPostBean(PublicPostBean publicPostBean) {
            this.publicPostBean = publicPostBean;
        }

        /**
         * This is the smallest section, holding only an id and a wxCode.
         */
        public static class AboutAndroidBean {
            @SerializedName("id")
            public int id;
            @SerializedName("wxCode")
            public String wxCode;

            public int getId() {
                return id;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }
        }

        /**
         * This section carries a jumpUrl but, unlike ClassWxBean and PublicPostBean, no
         * miniprogramPath.
         */
        public static class BrushVxBean {
            @SerializedName("desc")
            public String desc;
            @SerializedName("id")
            public int id;
            @SerializedName("jumpUrl")
            public String jumpUrl;
            @SerializedName("wxCode")
            public String wxCode;

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }
        }

        public static class ClassWxBean {
            @SerializedName("desc")
            public String desc;
            @SerializedName("id")
            public int id;
            @SerializedName("miniprogramPath")
            public String miniprogramPath;
            @SerializedName("wxCode")
            public String wxCode;

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getMiniprogramPath() {
                return miniprogramPath;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMiniprogramPath(String miniprogramPath) {
                this.miniprogramPath = miniprogramPath;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }
        }

        /**
         * This type has exactly the same five fields as NewClassWxBean. The two share no parent
         * type, so a field added to one must be added to the other by hand.
         */
        public static class HomeVideoClassBean {
            @SerializedName("desc")
            public String desc;
            @SerializedName("id")
            public int id;
            @SerializedName("jumpUrl")
            public String jumpUrl;
            @SerializedName("miniprogramPath")
            public String miniprogramPath;
            @SerializedName("wxCode")
            public String wxCode;

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getMiniprogramPath() {
                return miniprogramPath;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setMiniprogramPath(String miniprogramPath) {
                this.miniprogramPath = miniprogramPath;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }
        }

        public static class NewClassWxBean {
            @SerializedName("desc")
            public String desc;
            @SerializedName("id")
            public int id;
            @SerializedName("jumpUrl")
            public String jumpUrl;
            @SerializedName("miniprogramPath")
            public String miniprogramPath;
            @SerializedName("wxCode")
            public String wxCode;

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getMiniprogramPath() {
                return miniprogramPath;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setMiniprogramPath(String miniprogramPath) {
                this.miniprogramPath = miniprogramPath;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }
        }

        /**
         * This type has the same four fields as ClassWxBean. It is kept as its own type, so the
         * two can diverge without affecting each other.
         */
        public static class PublicPostBean {
            @SerializedName("desc")
            public String desc;
            @SerializedName("id")
            public int id;
            @SerializedName("miniprogramPath")
            public String miniprogramPath;
            @SerializedName("wxCode")
            public String wxCode;

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getMiniprogramPath() {
                return miniprogramPath;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMiniprogramPath(String miniprogramPath) {
                this.miniprogramPath = miniprogramPath;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }
        }
    }
}
