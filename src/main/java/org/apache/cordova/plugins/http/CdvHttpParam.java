/*
 * Holds the three parts of an HTTP call: the url, the request parameters and the headers, each as
 * a string map. CdvHttpUtil.jsonArray2CdvHttpParam fills all three through the three-argument
 * constructor, and the shorter constructors leave the missing fields null.
 */
package org.apache.cordova.plugins.http;

import java.util.Map;

public class CdvHttpParam {
    /**
     * Constructors and setters keep the caller's map object itself, not a copy, so later edits to
     * that map show through getParams.
     */
    private Map<String, String> params;
    private Map<String, String> heads;
    private String url;

    public CdvHttpParam() {
    }

    public CdvHttpParam(String url) {
        this.url = url;
    }

    public CdvHttpParam(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public CdvHttpParam(String url, Map<String, String> params, Map<String, String> heads) {
        this.url = url;
        this.params = params;
        this.heads = heads;
    }


    public Map<String, String> getHeads() {
        return heads;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setHeads(Map<String, String> heads) {
        this.heads = heads;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
