package com.dorvazo.client.module.material;

/**
 * One tag placed on a material picture: its position in layout pixels, its text and the ids of the
 * tag and of its picture.
 */
public class MaterialTagBean {
    /**
     * All fields are public and mutable, so any holder can move or retext the tag. id and photoId
     * have no getter.
     */
    public int x;
    public int y;
    public String content;
    public int id;
    public int photoId;

    public MaterialTagBean(int x, int y, String content, int id, int photoId) {
        this.x = x;
        this.y = y;
        this.content = content;
        this.id = id;
        this.photoId = photoId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getContent() {
        return content;
    }
}
