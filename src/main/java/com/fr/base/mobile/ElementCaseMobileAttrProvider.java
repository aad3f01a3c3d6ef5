/*
 * Declares the mobile settings of a report block: horizontal and vertical fit states plus zoom,
 * refresh and HTML flags. Implementations also export these settings into a JSON config and read
 * and write them as XML attributes.
 */
package com.fr.base.mobile;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 报表块移动端功能属性
 */
public interface ElementCaseMobileAttrProvider extends Cloneable {
    MobileFitAttrState getVerticalAttr();

    void setVerticalAttr(MobileFitAttrState verticalAttr);

    MobileFitAttrState getHorziontalAttr();

    void setHorziontalAttr(MobileFitAttrState attr);

    /**
     * Tests expect this to be the number of the horizontal state, for example 1 for HORIZONTAL.
     */
    int getHorziontalAttrIndex();

    boolean isZoom();

    void setZoom(boolean zoom);

    boolean isRefresh();

    void setRefresh(boolean refresh);

    boolean isUseHTML();

    void setUseHTML(boolean useHTML);

    void createJSONConfig(JSONObject jo) throws JSONException;

    void readXML(XMLableReader reader);

    void writeXML(XMLPrintWriter writer);
}
