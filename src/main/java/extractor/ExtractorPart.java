package extractor;

/**
 * Marker type of the media holder and search helpers; it declares no members.
 */
public interface ExtractorPart {
}
