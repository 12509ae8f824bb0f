/*
 * Holds a response made of a code, a message and one DataBean of user profile and study fields. No
 * field carries @SerializedName, so a reflective mapper such as Gson can only match keys that
 * equal the Java field names. The getters and setters read and write the public fields directly,
 * with no validation, copying or defaults beyond Java's 0 and null.
 */
package com.dorvazo.client.module.user;

public class TestPlanUserInfo {

    /**
     * These fields are public, so they can also be written directly, bypassing the setters.
     */
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one user's record. Its only constructor takes six strings, so Java gives it no
     * no-argument constructor, and every new DataBean(...) must pass all six arguments, even if
     * some are null.
     */
    public static class DataBean {

        /**
         * The numeric id is kept separate from the string userId; nothing here ties the two
         * together.
         */
        public int id;
        public String userId;
        /**
         * nickName and nikeName are independent fields with their own getters and setters; writing
         * one never changes the other.
         */
        public String nickName;
        public String nikeName;
        public String icon;
        public String phone;
        /**
         * sex and tuoAge are ints, so an unset value reads as 0, not null.
         */
        public int sex;
        public String ip;
        /**
         * bornDate, membersDate, createTime and updateTime are kept as raw strings; this class
         * never parses or formats a date.
         */
        public String bornDate;
        public String address;
        public int tuoAge;
        public String membersDate;
        public String inviteCode;

        /**
         * These six fields are the only ones the constructor fills; all the others start at 0 or
         * null until a setter or direct write changes them.
         */
        public String statusQuo;
        public String learningGoals;
        public String jpLevel;
        public String learningTime;
        public String isJlpt;
        public String training;
        public String createTime;
        public String updateTime;

        /**
         * Copies each argument into the field of the same name as given, with no null or empty
         * check, so a null argument leaves that field null.
         */
        public DataBean(String statusQuo,String learningGoals,String jpLevel,
                String learningTime,String isJlpt,String training){
            this.statusQuo = statusQuo;
            this.learningGoals = learningGoals;
            this.jpLevel = jpLevel;
            this.learningTime = learningTime;
            this.isJlpt = isJlpt;
            this.training = training;
        }

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getIcon() {
            return icon;
        }

        public int getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }


        public String getBornDate() {
            return bornDate;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getLearningGoals() {
            return learningGoals;
        }

        public String getIp() {
            return ip;
        }

        public String getIsJlpt() {
            return isJlpt;
        }

        public String getJpLevel() {
            return jpLevel;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public String getMembersDate() {
            return membersDate;
        }

        public String getStatusQuo() {
            return statusQuo;
        }

        public String getTraining() {
            return training;
        }

        public int getTuoAge() {
            return tuoAge;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBornDate(String bornDate) {
            this.bornDate = bornDate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setLearningGoals(String learningGoals) {
            this.learningGoals = learningGoals;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setIsJlpt(String isJlpt) {
            this.isJlpt = isJlpt;
        }

        public void setJpLevel(String jpLevel) {
            this.jpLevel = jpLevel;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }

        public void setMembersDate(String membersDate) {
            this.membersDate = membersDate;
        }

        public void setStatusQuo(String statusQuo) {
            this.statusQuo = statusQuo;
        }

        public void setTraining(String training) {
            this.training = training;
        }

        public void setTuoAge(int tuoAge) {
            this.tuoAge = tuoAge;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
