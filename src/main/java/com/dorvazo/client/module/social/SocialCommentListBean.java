package com.dorvazo.client.module.social;

import com.dorvazo.client.module.knowledgecircle.KnowCommentListData;

/**
 * Comment list of a social post; one comment has the same fields as a knowledge-circle comment.
 */
public class SocialCommentListBean {

    /**
     * Declares no member, so every field and getter comes from KnowCommentListData.DataBean.
     */
    public static class DataBean extends KnowCommentListData.DataBean {
    }
}
