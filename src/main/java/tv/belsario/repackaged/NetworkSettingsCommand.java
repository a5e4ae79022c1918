/*
 * Asks a device for its system information in a JSON request and keeps the macAddr it returns.
 * buildBody wraps the call in the envelope prepared by BaseAsyncCommand, while handleSuccess and
 * handleFailure first let the base class process the reply and stop if it set failed. A parsed
 * reply calls callback.onSuccess(true) only when the first result object has macAddr; other
 * replies give false, and parse errors go through fail.
 */
package tv.belsario.repackaged;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

public class NetworkSettingsCommand extends BaseAsyncCommand
{
  private final String TAG = "w5";

  private String macAddress;

  public NetworkSettingsCommand()
  {
    super();

    macAddress = null;
  }

  @Override
  public JSONObject buildBody()
  {
    JSONObject request = null;

    try
    {
      // The base body comes first; fillEnvelope then adds the method and params to it.
      request = super.buildBody();

      // See if our super failed.  If so, simply return its request
      if (failed)
      {
        return request;
      }

      // "method":"getSystemInformation","params":[{}]
      JSONObject emptyParams = new JSONObject();
      // Sends params as a one-element array holding an empty object.
      JSONArray paramsArray = new JSONArray();
      paramsArray.put(0, emptyParams);
      request = fillEnvelope(request, "getSystemInformation", paramsArray);

    }
    catch (JSONException exc)
    {
      Logger.w(TAG, "JSONException = " + exc.toString());
      // The failure is recorded through fail and the caller gets null rather than a half-built
      // body.
      fail(exc);
      request = null;
    }

    return request;

  }

  @Override
  public void handleSuccess(int statusCode, Header[] headerArr, byte[] rspBytes)
  {
    super.handleSuccess(statusCode, headerArr, rspBytes);

    // See if our super failed.  If so, simply return
    if (failed)
    {
      return;
    }

    try
    {

      // An "error" key wins even when "result" is also present.
      if (this.response.has("error"))
      {
        Logger.v(TAG, "onSuccess: Got error");
        this.callback.onSuccess(false);
      }
      else if (this.response.has("result"))
      {
        JSONArray resultsArray = this.response.getJSONArray("result");
        if (resultsArray != null)
        {
          // org.json throws JSONException when the array is empty, which lands in the catch and
          // fails the command instead of reporting false.
          JSONObject firstResults = resultsArray.getJSONObject(0);
          if (firstResults != null &&
              firstResults.has("macAddr"))
          {
            macAddress = firstResults.getString("macAddr");
            Logger.v(TAG, "onSuccess: getNetworkSettings SUCCESS!");
            this.callback.onSuccess(true);
          }
          else
          {
            Logger.v(TAG, "onSuccess: unknown error!");
            this.callback.onSuccess(false);
          }
        }
        else
        {
          Logger.v(TAG, "onSuccess: unknown error!");
          this.callback.onSuccess(false);
        }
      }
      else
      {
        Logger.v(TAG, "onSuccess: unknown error!");
        this.callback.onSuccess(false);
      }

    }
    catch (JSONException e)
    {
      e.printStackTrace();

      // Something went wrong parsing the message.  This command failed
      fail(e);
    }
  }

  @Override
  public void handleFailure(int statusCode, Header[] headerArr, byte[] rspBytes, Throwable throwable)
  {
    super.handleFailure(statusCode, headerArr, rspBytes, throwable);

    // See if our super failed.  If so, simply return
    if (failed)
    {
      return;
    }

    // We 'failed' in some way, so log it as a command failure
    fail(throwable);
  }

  public String getMacAddress()
  {
    // Null until a reply carrying macAddr has been handled.
    return macAddress;
  }
}
