/*
 * Models a knowledge response for a dialogue section: Gson decodes code, msg and one DataBean that
 * pairs a single KnowledgeBean with a list of ListBean word entries. KnowledgeBean holds grammar
 * and sentencePattern text along with its own id and a sectionId. Each ListBean holds a word,
 * wordZh and an audio string together with its id and kdkId. The beans only store decoded values
 * and make no checks on them.
 */
package com.dorvazo.client.module.dialogue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KnowledgeListBean {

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

        /**
         * knowledge and list are decoded independently. Either one is null when its key is absent,
         * and an empty JSON array gives an empty list.
         */
        @SerializedName("knowledge")
        public KnowledgeBean knowledge;
        @SerializedName("list")
        public List<ListBean> list;

        public KnowledgeBean getKnowledge() {
            return knowledge;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setKnowledge(KnowledgeBean knowledge) {
            this.knowledge = knowledge;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class KnowledgeBean {

            @SerializedName("grammar")
            public String grammar;
            /**
             * id and sectionId read as 0 when their keys are missing, so a 0 here cannot be told
             * apart from an absent value.
             */
            @SerializedName("id")
            public int id;
            @SerializedName("sectionId")
            public int sectionId;
            @SerializedName("sentencePattern")
            public String sentencePattern;

            public String getGrammar() {
                return grammar;
            }

            public int getId() {
                return id;
            }

            public int getSectionId() {
                return sectionId;
            }

            public String getSentencePattern() {
                return sentencePattern;
            }

            public void setGrammar(String grammar) {
                this.grammar = grammar;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSectionId(int sectionId) {
                this.sectionId = sectionId;
            }

            public void setSentencePattern(String sentencePattern) {
                this.sentencePattern = sentencePattern;
            }
        }

        public static class ListBean {

            @SerializedName("audio")
            public String audio;
            @SerializedName("id")
            public int id;
            /**
             * kdkId is kept exactly as decoded, and nothing in this class checks it against
             * KnowledgeBean.id or any other field.
             */
            @SerializedName("kdkId")
            public int kdkId;
            @SerializedName("word")
            public String word;
            @SerializedName("wordZh")
            public String wordZh;

            public String getAudio() {
                return audio;
            }

            public int getId() {
                return id;
            }

            public int getKdkId() {
                return kdkId;
            }

            public String getWord() {
                return word;
            }

            public String getWordZh() {
                return wordZh;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKdkId(int kdkId) {
                this.kdkId = kdkId;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setWordZh(String wordZh) {
                this.wordZh = wordZh;
            }
        }
    }
}
