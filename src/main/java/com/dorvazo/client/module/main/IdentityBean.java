package com.dorvazo.client.module.main;

/**
 * One cell of the identity or interest grid; interests have no picture (res 0).
 */
public class IdentityBean {

    /**
     * id has no getter, so it is read through the field.
     */
    public int id;
    public int res;
    public String name;

    public IdentityBean(int id, int res, String name) {
        this.id = id;
        this.res = res;
        this.name = name;
    }

    /**
     * Delegates with res 0, the value that stands for no picture.
     */
    public IdentityBean(int id, String name) {
        this(id, 0, name);
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
