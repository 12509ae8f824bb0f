/*
 * Keeps only the picture entries of the material detail reply; the outer class and DataBean
 * declare no fields, so Gson skips every other key at those levels.
 */
package com.dorvazo.client.module.material;

import com.google.gson.annotations.SerializedName;

/**
 * Material picture detail; only its picture entries are read (ids, image urls, size in bytes).
 */
public class MaterialDetailBean {

    public static class DataBean {

        /**
         * size is a long, so byte counts above 2,147,483,647 still fit; photoOrgImgurl and
         * photoImgUrl are two separate url fields read from their own keys.
         */
        public static class ListBean {
            @SerializedName("id")
            public int id;
            @SerializedName("photoOrgImgurl")
            public String photoOrgImgurl;
            @SerializedName("photoImgUrl")
            public String photoImgUrl;
            @SerializedName("size")
            public long size;

            public int getId() {
                return id;
            }

            public String getPhotoOrgImgurl() {
                return photoOrgImgurl;
            }

            public String getPhotoImgUrl() {
                return photoImgUrl;
            }

            public long getSize() {
                return size;
            }
        }
    }
}
