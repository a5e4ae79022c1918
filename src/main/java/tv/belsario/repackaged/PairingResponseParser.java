/*
 * Reads a pairing response shaped as {"STATUS":{"RESULT":...},"ITEM":{...}}. isSuccessful gates
 * both extractors: the auth token and the pairing request token are read from ITEM only when
 * STATUS.RESULT equals "SUCCESS" in any case. Otherwise they return null and 0.
 */
package tv.belsario.repackaged;

import org.json.JSONObject;

public class PairingResponseParser {

    public String getAuthToken(final JSONObject jsonResponse) {
        if (!isSuccessful(jsonResponse)) {
            return null;
        }

        String authToken = null;
        if (jsonResponse != null) {
            JSONObject item = jsonResponse.optJSONObject("ITEM");
            if (item != null) {
                // optString with a null fallback yields null when AUTH_TOKEN is missing.
                authToken = item.optString("AUTH_TOKEN", null);
            }
        }
        return authToken;
    }

    public int getPairingReqToken(final JSONObject jsonResponse) {
        if (!isSuccessful(jsonResponse)) {
            return 0;
        }

        int pairingReqToken = 0;
        if (jsonResponse != null) {
            JSONObject item = jsonResponse.optJSONObject("ITEM");
            if (item != null) {
                // optInt also converts numeric strings, so "42" gives 42; a missing or non-numeric
                // value gives 0.
                pairingReqToken = item.optInt("PAIRING_REQ_TOKEN", 0);
            }
        }
        return pairingReqToken;
    }

    public boolean isSuccessful(final JSONObject jsonResponse) {
        if (jsonResponse != null) {
            JSONObject status = jsonResponse.optJSONObject("STATUS");
            if (status != null) {
                String result = status.optString("RESULT");
                if ("SUCCESS".equalsIgnoreCase(result)) {
                    return true;
                }
            }
        }

        return false;
    }
}
