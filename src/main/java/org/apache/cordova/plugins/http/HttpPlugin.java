/*
 * HTTP plugin actions. get and post check the argument array through handleCordovaHttpArgs, and
 * the certificate, pinning and domain-name actions always answer with failure and a fixed message.
 * Errors reach the caller in two ways. A JSONException from a malformed array becomes a fixed
 * message about an illegal JSON object, while any other exception is handed to postCallbackSafely
 * as the exception itself. Both kinds are also logged under TAG.
 */
package org.apache.cordova.plugins.http;

import com.lib.common.util.Logger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.plugins.BasePlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class HttpPlugin extends BasePlugin {
	public void get(final JSONArray args, final CallbackContext callbackContext)
	{
		try
		{
			handleCordovaHttpArgs(args);
		}
		catch (JSONException e)
		{
			// This catch must stay above the Exception catch: JSONException is a subclass of
			// Exception, so in the other order this block would be unreachable and would not
			// compile.
			Logger.logError(TAG, "JSONException", e);
			postCallbackSafely(false, callbackContext, "参数错误，非法的json对象");
		}
		catch (Exception e)
		{
			Logger.logError(TAG, "Exception", e);
			postCallbackSafely(false, callbackContext, e);
		}
	}

	public void head(JSONArray args, CallbackContext callbackContext)
	{

	}

	/**
	 * Handles arguments and errors exactly as get does.
	 */
	public void post(final JSONArray args, final CallbackContext callbackContext)
	{
		try
		{
			handleCordovaHttpArgs(args);
		}
		catch (JSONException e)
		{
			Logger.logError(TAG, "JSONException", e);
			postCallbackSafely(false, callbackContext, "参数错误，非法的json对象");
		}
		catch (Exception e)
		{
			Logger.logError(TAG, "Exception", e);
			postCallbackSafely(false, callbackContext, e);
		}
	}

	// Only checks that the url, params and heads entries are present and of the right type
	private CordovaHttpParams handleCordovaHttpArgs(JSONArray jsonArray) throws JSONException
	{
		// Reading in this order means a bad url is reported before a bad params or heads entry.
		jsonArray.getString(0);
		jsonArray.getJSONObject(1);
		jsonArray.getJSONObject(2);
		return null;
	}

	public void downloadFile(JSONArray args, final CallbackContext callbackContext)
	{

	}

	public void uploadFile(JSONArray args, final CallbackContext callbackContext)
	{

	}

	public void uploadMultiFile(JSONArray args, final CallbackContext callbackContext)
	{

	}

	public void uploadFileProgress(JSONArray args, final CallbackContext callbackContext)
	{

	}

	public void enableSSLPinning(JSONArray args, CallbackContext callbackContext)
	{
		postCallbackSafely(false, callbackContext, "SSL is enabled by default, and it cannot be changed");
	}

	public void acceptAllCerts(JSONArray args, CallbackContext callbackContext)
	{
		postCallbackSafely(false, callbackContext, "acceptAllCerts is not allowed by default, and it cannot be changed");
	}

	public void validateDomainName(JSONArray args, CallbackContext callbackContext)
	{
		postCallbackSafely(false, callbackContext, "domain name is validated by default, and it cannot be changed");
	}
}
