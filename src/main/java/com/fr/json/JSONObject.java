/*
 * Subclass of org.json.JSONObject that adds nothing, so every method is inherited.
 */
package com.fr.json;

public class JSONObject extends org.json.JSONObject {
}
