/*
 * Two-outcome callback: one method receives a non-null screen, the other a non-null status.
 */
package tv.belsario.api;

import org.jetbrains.annotations.NotNull;

import tv.belsario.api.session.BelsarioScreen;

public interface RequestCallback {

    void didPlayOnTV(@NotNull BelsarioScreen belsarioScreen);

    void doPlayOnPhone(@NotNull BelsarioStatus belsarioStatus);
}
