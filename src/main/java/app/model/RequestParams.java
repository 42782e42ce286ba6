/*
 * Serializable holder for a map of string request parameters, read and replaced through its getter
 * and setter.
 */
package app.model;

import java.io.Serializable;
import java.util.Map;

public class RequestParams implements Serializable {

    public Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
