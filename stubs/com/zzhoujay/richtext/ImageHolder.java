package com.zzhoujay.richtext;

/**
 * Stand-in for RichText's image holder (not served by any reachable registry): an image's source
 * and the size in pixels that it is drawn at.
 */
public class ImageHolder {

    private final String source;
    private int width;
    private int height;

    public ImageHolder(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The loaded image's size as the loader reports it; its callers read no member of it.
     */
    public static class SizeHolder {
    }
}
