// Stand-in for PdfiumAndroid's com.shockwave.pdfium.util.SizeF (the library's native renderer cannot load under Robolectric).
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
