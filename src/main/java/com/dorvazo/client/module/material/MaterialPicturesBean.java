/*
 * Keeps only the tag coordinates of the material pictures reply; each CoordinatesBean ties a label
 * to one picture through photoId and places it at xcoordinate, ycoordinate.
 */
package com.dorvazo.client.module.material;

import com.google.gson.annotations.SerializedName;

/**
 * Material pictures; only the tag coordinates of a picture are read (in the picture's own pixels).
 */
public class MaterialPicturesBean {

    public static class DataBean {

        /**
         * The coordinates are doubles in the picture's own pixels, so they must be scaled to the
         * view before a tag is placed; e.g. x 300 on a 1200-pixel-wide picture shown 400 pixels
         * wide lands at 100.
         */
        public static class CoordinatesBean {
            @SerializedName("id")
            public int id;
            @SerializedName("photoId")
            public int photoId;
            @SerializedName("label")
            public String label;
            @SerializedName("xcoordinate")
            public double xcoordinate;
            @SerializedName("ycoordinate")
            public double ycoordinate;

            public int getId() {
                return id;
            }

            public int getPhotoId() {
                return photoId;
            }

            public String getLabel() {
                return label;
            }

            public double getXcoordinate() {
                return xcoordinate;
            }

            public double getYcoordinate() {
                return ycoordinate;
            }
        }
    }
}
