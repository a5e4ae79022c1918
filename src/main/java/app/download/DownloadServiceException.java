/*
 * Unchecked exception that carries an integer error code. Equality, hash and text depend on that
 * code alone, so two instances with the same code compare equal whatever their stack traces. No
 * message is passed to RuntimeException.
 */
package app.download;

public final class DownloadServiceException extends RuntimeException {
    public final int errorCode;

    public DownloadServiceException(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadServiceException)) {
            return false;
        }
        DownloadServiceException downloadServiceException = (DownloadServiceException) other;
        return this.errorCode == downloadServiceException.errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        // For errorCode 7 this yields DownloadServiceException(errorCode=7).
        return new StringBuilder("DownloadServiceException(errorCode=").append(this.errorCode).append(')').toString();
    }
}
