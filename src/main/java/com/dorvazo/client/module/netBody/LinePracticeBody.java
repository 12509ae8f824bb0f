/*
 * Request body reporting one practice result as four integers, correct, count, lineNum and type,
 * each under the JSON key of the same name.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class LinePracticeBody {

    /**
     * correct : 1
     * count : 5
     * lineNum : 12
     * type : 1
     */

    @SerializedName("correct")
    public int correct;
    @SerializedName("count")
    public int count;
    @SerializedName("lineNum")
    public int lineNum;
    @SerializedName("type")
    public int type;

    /**
     * Every parameter is an int, so the compiler cannot catch arguments passed out of order. For
     * example, new LinePracticeBody(1, 5, 12, 1) sets correct 1, count 5, lineNum 12 and type 1.
     */
    public LinePracticeBody(int correct, int count, int lineNum, int type) {
        this.correct = correct;
        this.count = count;
        this.lineNum = lineNum;
        this.type = type;
    }

    public int getCorrect() {
        return correct;
    }

    public int getCount() {
        return count;
    }

    public int getLineNum() {
        return lineNum;
    }

    public int getType() {
        return type;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
