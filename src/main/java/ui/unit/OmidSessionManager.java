/*
 * Creates and finishes Open Measurement ad sessions for a WebView. createAdSession needs partner
 * to be set beforehand; it builds an HTML session context, registers the view as the ad view and
 * starts the session. It returns the session without storing it, so finishAdSession acts only on
 * whatever has been assigned to adSession, then clears that field.
 */
package ui.unit;

import app.clips.factory.NullChecks;
import android.webkit.WebView;
import com.iab.omid.library.taboola.adsession.AdSession;
import com.iab.omid.library.taboola.adsession.AdSessionConfiguration;
import com.iab.omid.library.taboola.adsession.AdSessionContext;
import com.iab.omid.library.taboola.adsession.CreativeType;
import com.iab.omid.library.taboola.adsession.ImpressionType;
import com.iab.omid.library.taboola.adsession.Owner;
import com.iab.omid.library.taboola.adsession.Partner;
import com.taboola.android.utils.g_2;

public final class OmidSessionManager {
    public AdSession adSession;
    public Partner partner;
    public boolean isStarted;

    public final AdSession createAdSession(WebView webView) {
        AdSession session = null;
        try {
            Partner partner = this.partner;
            // A null partner or WebView throws IllegalArgumentException, caught below, so the
            // method then returns null instead of a session.
            NullChecks.checkNotNullIae(partner, "Partner is null");
            NullChecks.checkNotNullIae(webView, "WebView is null");
            AdSessionContext context = AdSessionContext.createHtmlAdSessionContext(partner, webView, null, null);
            // Creative type, impression type and both owner arguments are all left to the
            // JavaScript running in the page.
            CreativeType creativeType = CreativeType.DEFINED_BY_JAVASCRIPT;
            ImpressionType impressionType = ImpressionType.DEFINED_BY_JAVASCRIPT;
            Owner owner = Owner.JAVASCRIPT;
            AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false);
            session = AdSession.createAdSession(configuration, context);
            session.registerAdView(webView);
            session.start();
            g_2.b("c", "create AdSession: " + session.getAdSessionId());
            return session;
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // session is still null if creation itself failed; if registerAdView or start threw
            // instead, the already created session is returned.
            g_2.d("c", illegalArgumentException.getMessage(), illegalArgumentException);
            return session;
        }
    }

    public final void finishAdSession() {
        // The null check makes repeated calls do nothing; clearing the field afterwards lets a new
        // session be stored.
        if (this.adSession != null) {
            g_2.b("c", "finish AdSession: " + this.adSession.getAdSessionId());
            this.adSession.finish();
            this.adSession = null;
        }
    }
}
