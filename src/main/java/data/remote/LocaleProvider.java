/*
 * Gives the current locale as a WebViewUrlFlow and the supported locales as a non-null list of
 * strings.
 */
package data.remote;

import app.plex.WebViewUrlFlow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LocaleProvider {
    @NotNull
    WebViewUrlFlow currentLocale();

    @NotNull
    List<String> supportedLocales();
}
