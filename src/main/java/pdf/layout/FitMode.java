package pdf.layout;

/** How PageSizeCalculator fits a page: to the width, to the height, or within both. */
public enum FitMode {
    WIDTH,
    HEIGHT,
    BOTH
}
