/*
 * Plain holder that pairs a help title string with a drawable resource id.
 */
package com.valtaza.camera.kit.height;

public class AltimeterHelpItem {
    public String title;
    public int imgRes;

    public AltimeterHelpItem(String title, int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }
}
