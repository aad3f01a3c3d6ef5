/*
 * Empty class; engine tests expect it under the mark ReportWebAttr.
 */
package com.fr.web.attr;

public class ReportWebAttr {
}
