/*
 * Carries one answered question's result: right says whether it was correct, and answer holds the
 * chosen option's type, which the one-argument constructor leaves at its default 0.
 */
package com.dorvazo.client.event;

/**
 * 一道题作答完毕：是否答对，以及所选选项的类型（描写题为 0）
 */
public class NextQuestionEvent {

    public boolean right;
    public int answer;

    public NextQuestionEvent(boolean right) {
        this.right = right;
    }

    public NextQuestionEvent(boolean right, int answer) {
        this.right = right;
        this.answer = answer;
    }

    public boolean isRight() {
        return right;
    }

    public int getAnswer() {
        return answer;
    }
}
