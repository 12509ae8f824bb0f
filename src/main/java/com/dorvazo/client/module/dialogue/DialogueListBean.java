/*
 * Models the dialogue content response: Gson decodes code, msg and one DataBean. That DataBean
 * carries a background audio and image, a knowledgeNum count and the list of BoxsBean entries.
 * Each box implements MultiItemEntity, and its getItemType folds type and narratorType into the
 * view type an adapter uses, so two boxes of the same type can still get different layouts. A box
 * also holds a LineListData reference that is not tied to a JSON key name of its own, and a list
 * of image strings.
 */
package com.dorvazo.client.module.dialogue;

import com.dorvazo.client.utils.LineListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DialogueListBean {

    @SerializedName("code")
    public int code;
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

    public static class DataBean {

        @SerializedName("backAudio")
        public String backAudio;
        @SerializedName("backImg")
        public String backImg;
        /**
         * knowledgeNum is an int and reads as 0 when the key is absent.
         */
        @SerializedName("knowledgeNum")
        public int knowledgeNum;
        /**
         * boxs is null when the key is missing, and getBoxs() hands back this same list, so edits
         * made through it change the bean.
         */
        @SerializedName("boxs")
        public List<BoxsBean> boxs;

        public String getBackAudio() {
            return backAudio;
        }

        public String getBackImg() {
            return backImg;
        }

        public int getKnowledgeNum() {
            return knowledgeNum;
        }

        public List<BoxsBean> getBoxs() {
            return boxs;
        }

        public void setBackAudio(String backAudio) {
            this.backAudio = backAudio;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public void setKnowledgeNum(int knowledgeNum) {
            this.knowledgeNum = knowledgeNum;
        }

        public void setBoxs(List<BoxsBean> boxs) {
            this.boxs = boxs;
        }

        /**
         * One entry in the dialogue. Gson fills the annotated fields, and the images field reads
         * from the JSON key imgs even though the field name differs.
         */
        public static class BoxsBean implements MultiItemEntity {

            @SerializedName("audio")
            public String audio;
            @SerializedName("chinese")
            public String chinese;
            @SerializedName("id")
            public int id;
            @SerializedName("korean")
            public String korean;
            @SerializedName("name")
            public String name;
            /**
             * narratorType only affects getItemType when type is 1 or 2; for every other type it
             * is ignored there.
             */
            @SerializedName("narratorType")
            public int narratorType;
            @SerializedName("type")
            public int type;
            @SerializedName("userAudio")
            public String userAudio;

            @SerializedName("rome")
            public String rome;

            public String getRome() {
                return rome;
            }

            public void setRome(String rome) {
                this.rome = rome;
            }

            public LineListData listData;

            @SerializedName("picture")
            public String picture;
            @SerializedName("imgs")
            public List<String> images;

            // Type 1 and 2 are split further by narrator type; other types map directly
            @Override
            public int getItemType() {
                // Worked cases: type 1 with narratorType 2 gives view type 2, and type 1 with any
                // other narratorType, including 0 when the key is missing, gives 1.
                if (type == 1) {
                    if (narratorType == 2) {
                        return 2;
                    }
                    return 1;
                }
                // Type 2 with narratorType 2 gives 4, and with any other narratorType it gives 5,
                // so a type 2 box never reports view type 2.
                if (type == 2){
                    if (narratorType == 2){
                        return 4;
                    }
                    return 5;
                }
                // Any other type passes through unchanged whatever the narratorType; for example,
                // type 3 gives 3.
                return type;
            }

            public String getAudio() {
                return audio;
            }

            public String getChinese() {
                return chinese;
            }

            public int getId() {
                return id;
            }

            public String getKorean() {
                return korean;
            }

            public String getName() {
                return name;
            }

            public int getNarratorType() {
                return narratorType;
            }

            public int getType() {
                return type;
            }

            public String getUserAudio() {
                return userAudio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public void setChinese(String chinese) {
                this.chinese = chinese;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKorean(String korean) {
                this.korean = korean;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNarratorType(int narratorType) {
                this.narratorType = narratorType;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserAudio(String userAudio) {
                this.userAudio = userAudio;
            }


            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public LineListData getListData() {
                return listData;
            }

            public void setListData(LineListData listData) {
                this.listData = listData;
            }
        }
    }
}
