/*
 * Parses the spelling wheel data: three LetterBean lists, consonants, vowels and closes, supply
 * the picker rows, and syllablePieces lists the syllables they form. Each piece refers to one
 * letter of each list through consonantId, vowelId and closeId, pairing that combination with its
 * word, rome and audio.
 */
package com.dorvazo.client.module.fifty;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.widgets.wheelview.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 拼读数据：初声、中声、终声和它们拼成的音节
 */
public class FortySpellBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The four lists are independent arrays; nothing here checks that each id named by a piece
     * exists in the letter lists or that ids are unique.
     */
    public static class DataBean {
        @SerializedName("consonants")
        public List<LetterBean> consonants;
        @SerializedName("vowels")
        public List<LetterBean> vowels;
        @SerializedName("closes")
        public List<LetterBean> closes;
        @SerializedName("syllablePieces")
        public List<SyllablePiecesBean> syllablePieces;

        public List<LetterBean> getConsonants() {
            return consonants;
        }

        public List<LetterBean> getVowels() {
            return vowels;
        }

        public List<LetterBean> getCloses() {
            return closes;
        }

        public List<SyllablePiecesBean> getSyllablePieces() {
            return syllablePieces;
        }

        /**
         * 滚轮上的一个字母
         */
        public static class LetterBean implements IPickerViewData {
            @SerializedName("id")
            public int id;
            @SerializedName("syllable")
            public String syllable;
            @SerializedName("lineNum")
            public int lineNum;

            public int getId() {
                return id;
            }

            public String getSyllable() {
                return syllable;
            }

            public int getLineNum() {
                return lineNum;
            }

            /**
             * Returns syllable unchanged as the picker text, so a null syllable yields null; id
             * and lineNum play no part in what is shown.
             */
            @Override
            public String getPickerViewText() {
                return syllable;
            }
        }

        /**
         * Absent id keys parse as 0, so a piece whose closeId is missing reads as closeId 0; e.g.
         * {"consonantId":1,"vowelId":2,"word":"..."} gives consonantId 1, vowelId 2 and closeId 0.
         */
        public static class SyllablePiecesBean {
            @SerializedName("consonantId")
            public int consonantId;
            @SerializedName("vowelId")
            public int vowelId;
            @SerializedName("closeId")
            public int closeId;
            @SerializedName("word")
            public String word;
            @SerializedName("rome")
            public String rome;
            @SerializedName("audio")
            public String audio;

            public int getConsonantId() {
                return consonantId;
            }

            public int getVowelId() {
                return vowelId;
            }

            public int getCloseId() {
                return closeId;
            }

            public String getWord() {
                return word;
            }

            public String getRome() {
                return rome;
            }

            public String getAudio() {
                return audio;
            }
        }
    }
}
