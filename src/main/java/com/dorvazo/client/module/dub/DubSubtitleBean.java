package com.dorvazo.client.module.dub;

/**
 * Dubbing subtitle response; only its role type is used, the same role as DubInfoBean.VideoRole.
 */
public class DubSubtitleBean {

    public static class DataBean {

        /**
         * An empty subclass, so it maps exactly the JSON fields of its parent.
         */
        public static class VideoRole extends DubInfoBean.VideoRole {
        }
    }
}
