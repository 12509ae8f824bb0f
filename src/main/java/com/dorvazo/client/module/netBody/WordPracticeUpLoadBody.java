/*
 * Request body uploading a word practice tally, all ints: the total answered, the number right and
 * the group id.
 */
package com.dorvazo.client.module.netBody;

public class WordPracticeUpLoadBody {


    /**
     * allCount : 0
     * groupId : 0
     * rightCount : 0
     */

    public int allCount;
    public int rightCount;
    public int groupId;

    /**
     * Parameter order is allCount, rightCount, groupId, which differs from the sample above. So
     * new WordPracticeUpLoadBody(10, 8, 3) means 10 answered, 8 right, group 3.
     */
    public WordPracticeUpLoadBody(int allCount, int rightCount, int groupId) {
        this.allCount = allCount;
        this.rightCount = rightCount;
        this.groupId = groupId;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }
}
