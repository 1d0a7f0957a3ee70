/*
 * Sizes PDF pages for a fit mode. The constructor runs computeScale once: it fits viewSize into
 * the bounds given by defaultSize to get pageSize and a width or height scale, then derives
 * fitSize from originalSize with that scale. scaleToFit applies the stored scale to any other page
 * size. Only the scale the current mode set is read back, so the other one staying zero does no
 * harm.
 */
package pdf.layout;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {
    private SizeF pageSize;
    private SizeF fitSize;
    private float widthScale;
    private float heightScale;
    private FitMode fitMode;
    private final Size viewSize;
    private final Size originalSize;
    private final Size defaultSize;

    public PageSizeCalculator(FitMode fitMode, Size viewSize, Size originalSize, Size defaultSize) {
        this.fitMode = fitMode;
        this.viewSize = viewSize;
        this.originalSize = originalSize;
        this.defaultSize = defaultSize;
        computeScale();
    }

    /** Computes the fit size, the page size and the scales for the fit mode. */
    private void computeScale() {
        // Example for WIDTH with viewSize 1000x2000 and a default width of 500: pageSize is
        // 500x1000 and widthScale is 0.5, so an originalSize of 800x400 gives a fitSize of
        // 400x200.
        switch (fitMode) {
            case HEIGHT: {
                fitSize = fitHeight(originalSize, defaultSize.getHeight());
                heightScale = fitSize.getHeight() / originalSize.getHeight();
                pageSize = fitHeight(viewSize, viewSize.getHeight() * heightScale);
                return;
            }
            case BOTH: {
                float viewWidthScale = fitWithin(viewSize, defaultSize.getWidth(), defaultSize.getHeight()).getWidth() / viewSize.getWidth();
                fitSize = fitWithin(originalSize, originalSize.getWidth() * viewWidthScale, defaultSize.getHeight());
                heightScale = fitSize.getHeight() / originalSize.getHeight();
                pageSize = fitWithin(viewSize, defaultSize.getWidth(), viewSize.getHeight() * heightScale);
                widthScale = pageSize.getWidth() / viewSize.getWidth();
                return;
            }
            case WIDTH:
            default: {
                pageSize = fitWidth(viewSize, defaultSize.getWidth());
                widthScale = pageSize.getWidth() / viewSize.getWidth();
                fitSize = fitWidth(originalSize, originalSize.getWidth() * widthScale);
                return;
            }
        }
    }

    /**
     * Shrinks the box to the aspect ratio of size; if the height for the full width exceeds the
     * box, the width is cut instead. For 1000x2000 in a 600x800 box, 1200 exceeds 800, so the
     * result is 400x800.
     */
    private SizeF fitWithin(Size size, float width, float height) {
        float ratio = (float) size.getWidth() / size.getHeight();
        // Derived sides are floored to whole units, while the limiting side is kept as given.
        float sH = (float) Math.floor(width / ratio);
        if (sH > height) {
            width = (float) Math.floor(ratio * height);
        } else {
            height = sH;
        }
        return new SizeF(width, height);
    }

    private SizeF fitHeight(Size size, float height) {
        float width = size.getWidth();
        float sW = (float) Math.floor(height / (size.getHeight() / width));
        return new SizeF(sW, height);
    }

    private SizeF fitWidth(Size size, float width) {
        float sH = (float) Math.floor(width / ((float) size.getWidth() / size.getHeight()));
        return new SizeF(width, sH);
    }

    public SizeF scaleToFit(Size size) {
        // A zero or negative dimension returns 0x0, which keeps such sizes out of the ratio
        // divisions.
        if (size.getWidth() > 0 && size.getHeight() > 0) {
            switch (fitMode) {
                case HEIGHT:
                    return fitHeight(size, size.getHeight() * heightScale);
                case BOTH:
                    return fitWithin(size, size.getWidth() * widthScale, size.getHeight() * heightScale);
                case WIDTH:
                default:
                    return fitWidth(size, size.getWidth() * widthScale);
            }
        }
        return new SizeF(0.0F, 0.0F);
    }

    public SizeF getFitSize() {
        return fitSize;
    }

    public SizeF getPageSize() {
        return pageSize;
    }
}
