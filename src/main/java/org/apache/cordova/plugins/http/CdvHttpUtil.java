/*
 * Turns the JSON arguments of an HTTP plugin call into a CdvHttpParam by flattening the params and
 * heads objects into string maps.
 */
package org.apache.cordova.plugins.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CdvHttpUtil {
    /**
     * Returns null for a null object and an empty map for an empty one. Each value is fetched with
     * getString under its JSON name.
     */
    public static Map<String, String> jsonObject2Map(JSONObject jsonObject) throws JSONException {
        Map<String, String> map = null;
        if (null != jsonObject) {
            map = new HashMap<>();
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
        }
        return map;
    }


    /**
     * Expects [url, params, heads]. For example, ["u", {"a":"1"}, {}] gives url u, params {a=1}
     * and empty heads. A missing or wrong-typed entry throws from the getters.
     */
    public static CdvHttpParam jsonArray2CdvHttpParam(JSONArray jsonArray) throws JSONException {
        String urlStr = jsonArray.getString(0);
        JSONObject httpParamsObj = jsonArray.getJSONObject(1);
        JSONObject httpHeadsObj = jsonArray.getJSONObject(2);

        Map<String, String> params = jsonObject2Map(httpParamsObj);
        Map<String, String> heads = jsonObject2Map(httpHeadsObj);
        if (TextUtils.isEmpty(urlStr)) throw new JSONException("args illegal, and url is null");
        return new CdvHttpParam(urlStr, params, heads);
    }
}
