/*
 * Classifies a download exception into a DownloadError failure type. It tests the exception
 * against a fixed sequence of exception classes, returns the first match and falls back to
 * OtherError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.jetbrains.annotations.NotNull;

public final class ExceptionErrorTypeMapper {

    @NotNull
    public static final DownloadError.DownloadFailure.FailureType toErrorType(@NotNull Exception exception) {
        // Order matters: UnknownHostException, SocketException and SSLHandshakeException are all
        // IOException subclasses, so they must be checked before the IOException test or each
        // would map to IoError. For example, a SocketException yields SocketError, while a
        // FileNotFoundException falls through to IoError.
        if (exception instanceof UnknownHostException) {
            return DownloadError.DownloadFailure.FailureType.UnknownHostError.INSTANCE;
        }
        if (exception instanceof SocketException) {
            return DownloadError.DownloadFailure.FailureType.SocketError.INSTANCE;
        }
        if (exception instanceof SSLHandshakeException) {
            return DownloadError.DownloadFailure.FailureType.SslHandshakeError.INSTANCE;
        }
        if (exception instanceof IOException) {
            return DownloadError.DownloadFailure.FailureType.IoError.INSTANCE;
        }
        if (exception instanceof SecurityException) {
            return DownloadError.DownloadFailure.FailureType.SecurityError.INSTANCE;
        }
        if (exception instanceof MediaDownloadException) {
            return DownloadError.DownloadFailure.FailureType.MediaDownloadError.INSTANCE;
        }
        if (exception instanceof NumberFormatException) {
            return DownloadError.DownloadFailure.FailureType.NumberFormatError.INSTANCE;
        }
        // Reached for any exception that matches none of the checks above, such as an
        // IllegalStateException.
        return DownloadError.DownloadFailure.FailureType.OtherError.INSTANCE;
    }
}
