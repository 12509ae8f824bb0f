/*
 * Request body recording one review answer: whether it was correct, a type code and the word id.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class SaveReviewResultsBody {
    /**
     * isCorrect : true
     * type : 1
     * wordId : 123456
     */

    @SerializedName("isCorrect")
    public boolean isCorrect;
    @SerializedName("type")
    public int type;
    @SerializedName("wordId")
    public int wordId;

    /**
     * Parameter order is correctness, then type, then wordId. type and wordId are both ints, so
     * swapping them still compiles.
     */
    public SaveReviewResultsBody(boolean isCorrect, int type, int wordId) {
        this.isCorrect = isCorrect;
        this.type = type;
        this.wordId = wordId;
    }

    public int getType() {
        return type;
    }

    public int getWordId() {
        return wordId;
    }

    /**
     * Named isIsCorrect because the field itself is isCorrect. It returns that field, and the JSON
     * key stays isCorrect.
     */
    public boolean isIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
