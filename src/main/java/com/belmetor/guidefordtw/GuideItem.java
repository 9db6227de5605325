/*
 * Holds one guide entry: a title, a subtitle, a category number and a drawable resource id, each
 * written by a setter and read by a getter. The adapter filters on the title, shows the title and
 * image, and picks detail text by category.
 */
package com.belmetor.guidefordtw;

public class GuideItem {
    private String title;
    private String subtitle;
    private int category;
    private int image;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getCategory() {
        return category;
    }

    public int getImage() {
        return image;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
