package app.brands;

/**
 * Replaces a resource text by its localized form; null when it has none.
 */
public interface TextLocalizer {
    String localize(String text);
}
