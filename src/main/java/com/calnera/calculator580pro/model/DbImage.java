package com.calnera.calculator580pro.model;

/**
 * One downloaded image of the image store: its row id, file name and PNG bytes.
 */
public class DbImage {
    private final int id;
    private final String name;
    private final byte[] image;

    public DbImage(int id, String name, byte[] image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public byte[] getImage() {
        return image;
    }
}
