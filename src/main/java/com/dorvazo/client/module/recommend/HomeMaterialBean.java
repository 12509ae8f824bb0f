package com.dorvazo.client.module.recommend;

/**
 * 绘画素材: the material row of the recommend list holds these entries; nothing reads a field yet.
 */
public class HomeMaterialBean {

    /**
     * Has no fields, so an entry carries no data until fields are added here.
     */
    public static class DataBean {
    }
}
