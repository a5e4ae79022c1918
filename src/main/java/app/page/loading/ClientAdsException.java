/*
 * Runtime exception for client ad fetching, with one shared preset instance.
 */
package app.page.loading;

public final class ClientAdsException extends RuntimeException {
    public static final ClientAdsException CLIENT_ADS_ERROR = new ClientAdsException("Error fetching client ads");

    public ClientAdsException(String str) {
        super(str);
    }
}
