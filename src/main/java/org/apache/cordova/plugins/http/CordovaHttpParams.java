/*
 * Carries a url with its parameter and header maps, with the same fields, constructors and
 * accessors as CdvHttpParam. HttpPlugin.handleCordovaHttpArgs names it as its return type. Fields
 * not passed to a constructor stay null until a setter runs.
 */
package org.apache.cordova.plugins.http;

import java.util.Map;

public class CordovaHttpParams {
    /**
     * Constructors and setters keep the given map reference itself, so the caller and this object
     * share it.
     */
    private Map<String, String> params;
    private Map<String, String> heads;
    private String url;

    public CordovaHttpParams() {
    }

    public CordovaHttpParams(String url) {
        this.url = url;
    }

    public CordovaHttpParams(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public CordovaHttpParams(String url, Map<String, String> params, Map<String, String> heads) {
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
