package app.page.loading;

/**
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
public interface NoOpMarkerThree {
}
