package ui.unit;

import app.clips.factory.NullChecks;
import Zd.f_2;
import Zd.h_2;
import Zd.i_2;
import Zd.k_2;
import android.os.Handler;
import android.webkit.WebView;
import be.j_2;
import com.taboola.android.utils.g_2;
import java.util.ArrayList;

public final class OmidSessionManager {
    public k_2 adSession;
    public i_2 partner;
    public boolean isStarted;

    /**
     * An IllegalArgumentException in the block is logged and yields null. The activation
     * IllegalStateException reaches the caller.
     */
    public final k_2 createAdSession(WebView webView) {
        // Stays null when a check fails before construction.
        k_2 session = null;
        try {
            i_2 partner = this.partner;
            NullChecks.checkNotNullIae(partner, "Partner is null");
            NullChecks.checkNotNullIae(webView, "WebView is null");
            Zd.b_2 context = new Zd.b_2(partner, webView, Zd.c_2.HTML);
            Zd.d_2 creativeType = Zd.d_2.DEFINED_BY_JAVASCRIPT;
            f_2 impressionType = f_2.DEFINED_BY_JAVASCRIPT;
            h_2 owner = h_2.JAVASCRIPT;
            Zd.a_2 configuration = Zd.a_2.a(creativeType, impressionType, owner, owner);
            if (!Yd.a_2.a.a) {
                throw new IllegalStateException("Method called before OM SDK activation");
            }
            session = new k_2(configuration, context);
            session.a(webView);
            session.b();
            g_2.b("c", "create AdSession: " + session.g);
            return session;
        }
        catch (IllegalArgumentException illegalArgumentException) {
            g_2.d("c", illegalArgumentException.getMessage(), illegalArgumentException);
            return session;
        }
    }

    /**
     * Does nothing without a session. adSession is cleared even when that session was already
     * finished.
     */
    public final void finishAdSession() {
        if (this.adSession != null) {
            g_2.b("c", "finish AdSession: " + this.adSession.g);
            k_2 session = this.adSession;
            // f is set to true below, so this teardown runs at most once per session.
            if (!session.f) {
                session.c.clear();
                if (!session.f) {
                    session.b.a.clear();
                }
                session.f = true;
                Object[] args = new Object[1];
                de.a_2 sessionState = session.d;
                be.i_2 messenger = be.i_2.a;
                WebView webView = sessionState.f();
                args[0] = sessionState.a;
                messenger.a(webView, "finishSession", args);
                be.c_2 registry = be.c_2.c;
                // Read before removal, so the shared stop below runs only when the count goes from
                // some to none.
                int hadSessions = registry.b.size() <= 0 ? 0 : 1;
                registry.a.remove(session);
                ArrayList<k_2> activeSessions = registry.b;
                activeSessions.remove(session);
                // the last active session is gone: stop all shared work
                if (hadSessions != 0 && activeSessions.size() <= 0) {
                    j_2 sessionManager = j_2.b();
                    fe.a_2 processor = fe.a_2.h;
                    Handler handler = fe.a_2.j;
                    // j may already be cleared. It is nulled after its callbacks are removed.
                    if (handler != null) {
                        handler.removeCallbacks(fe.a_2.l);
                        fe.a_2.j = null;
                    }
                    processor.a.clear();
                    fe.a_2.i.post(new fe.b_2(processor));
                    be.d_2 deviceState = be.b_2.l;
                    deviceState.i = false;
                    deviceState.k = null;
                    ae.a_2 contentObserver = sessionManager.c;
                    contentObserver.a.getContentResolver().unregisterContentObserver(contentObserver);
                }
                // d is released last because it is still needed above to send finishSession.
                session.d.e();
                session.d = null;
            }
            this.adSession = null;
        }
    }
}
