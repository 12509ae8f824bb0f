/*
 * Request body for a word practice session: pattern and testNumber as ints, and the chosen word
 * ids as a list that serializes as a JSON array.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OneWordPracticeBody {
    /**
     * pattern : 1
     * selectWordIds : []
     * testNumber : 0
     */
    @SerializedName("pattern")
    public int pattern;
    @SerializedName("testNumber")
    public int testNumber;
    @SerializedName("selectWordIds")
    public List<Integer> selectWordIds;

    /**
     * Stores the given list reference without copying it, so changes the caller makes before
     * serialization appear in the body sent. An empty list gives [].
     */
    public OneWordPracticeBody(int pattern, int testNumber, List<Integer> selectWordIds) {
        this.pattern = pattern;
        this.testNumber = testNumber;
        this.selectWordIds = selectWordIds;
    }

    public int getPattern() {
        return pattern;
    }

    public List<Integer> getSelectWordIds() {
        return selectWordIds;
    }

    public int getTestNumber() {
        return testNumber;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setSelectWordIds(List<Integer> selectWordIds) {
        this.selectWordIds = selectWordIds;
    }

    public void setTestNumber(int testNumber) {
        this.testNumber = testNumber;
    }
}
