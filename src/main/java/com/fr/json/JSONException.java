/*
 * Checked exception with no added members, declared by createJSONConfig.
 */
package com.fr.json;

public class JSONException extends Exception {
}
