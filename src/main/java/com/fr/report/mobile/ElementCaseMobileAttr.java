/*
 * Holds the mobile display settings of a report block: a horizontal and a vertical fit state plus
 * pinch-zoom, refresh and HTML-rewrite flags. The fit states are kept as MobileFitAttrState
 * objects and turned into integer codes through getState() for both the mobile JSON config and the
 * XML attributes; readXML turns the codes back with MobileFitAttrState.parse. readXML and writeXML
 * use the same attribute names (horizontal, vertical, zoom, refresh, isUseHTML), so renaming one
 * side breaks round-tripping.
 */
package com.fr.report.mobile;

import com.fr.base.mobile.ElementCaseMobileAttrProvider;
import com.fr.base.mobile.MobileFitAttrState;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.report.stable.fun.Actor;
import com.fr.stable.ActorFactory;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 报表块移动端功能属性
 */
public class ElementCaseMobileAttr implements ElementCaseMobileAttrProvider {
    public static final String XML_TAG = "ElementCaseMobileAttr";
    /**
     * Every constructor sets both fit states, and the index getters, createJSONConfig and writeXML
     * call getState() on them, so neither may be null when those run.
     */
    private MobileFitAttrState verticalAttr;
    private MobileFitAttrState horziontalAttr;
    /**
     * These defaults match the fallbacks readXML uses when an attribute is absent: zoom on,
     * refresh off, HTML rewrite off.
     */
    private boolean zoom = true;
    private boolean refresh = false;
    private boolean isUseHTML = false;

    public ElementCaseMobileAttr() {
        // A freshly built object fits horizontally and uses DEFAULT vertically, whereas readXML
        // falls back to DEFAULT for both axes, so a stored element without a horizontal attribute
        // does not reproduce this default.
        this(MobileFitAttrState.HORIZONTAL, MobileFitAttrState.DEFAULT);
    }

    public ElementCaseMobileAttr(int horziontalAttr, int verticalAttr){
        // Integer codes go through the same parse that readXML uses, so codes taken from
        // getHorziontalAttrIndex or getVerticalAttrIndex can be passed back here.
        this.horziontalAttr = MobileFitAttrState.parse(horziontalAttr);
        this.verticalAttr = MobileFitAttrState.parse(verticalAttr);
    }

    public ElementCaseMobileAttr(MobileFitAttrState horziontalAttr, MobileFitAttrState verticalAttr) {
        this.horziontalAttr = horziontalAttr;
        this.verticalAttr = verticalAttr;
    }

    /**
     * 获取竖向自适应属性
     * @return
     */
    @Override
    public MobileFitAttrState getVerticalAttr() {
        return verticalAttr;
    }

    /**
     * 设置竖向自适应属性
     * @param verticalAttr
     */
    @Override
    public void setVerticalAttr(MobileFitAttrState verticalAttr) {
        this.verticalAttr = verticalAttr;
    }

    /**
     * 获取横向自适应属性
     * @return
     */
    @Override
    public MobileFitAttrState getHorziontalAttr() {
        return horziontalAttr;
    }

    /**
     * 获取横向自适应属性索引
     * @return
     */
    @Override
    public int getHorziontalAttrIndex() {
        // Returns the integer code that createJSONConfig and writeXML also emit for this axis.
        return this.horziontalAttr.getState();
    }

    /**
     * 获取竖向自适应属性索引
     * @return
     */
    public int getVerticalAttrIndex() {
        return this.verticalAttr.getState();
    }

    /**
     * 获取是否可以双指缩放
     * @return
     */
    @Override
    public boolean isZoom() {
        return zoom;
    }

    /**
     * 设置否可以双指缩放
     * @param zoom
     */
    @Override
    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    /**
     * 是否支持刷新
     * @return
     */
    @Override
    public boolean isRefresh() {
        return refresh;
    }

    /**
     * 设置是否支持刷新
     * @param refresh
     */
    @Override
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * 是否移动端重写HTML
     * @return
     */
    @Override
    public boolean isUseHTML() {
        return isUseHTML;
    }

    @Override
    public void setUseHTML(boolean useHTML) {
        isUseHTML = useHTML;
    }

    public boolean hasH5() {
        // True only when an actor is registered under "h5" and its type is not "page" in any
        // letter case; for example, a type of "PAGE" gives false, as does no actor at all.
        Actor actor = ActorFactory.getActor("h5");
        return actor != null && !ComparatorUtils.equalsIgnoreCase(ActorFactory.getType(actor), "page");
    }

    /**
     * 设置水平自适应属性
     *
     * @param attr 属性
     */
    @Override
    public void setHorziontalAttr(MobileFitAttrState attr) {
        this.horziontalAttr = attr;
    }

    /**
     * 创建mobile端的设置属性
     *
     * @param jo 写入属性的json对象
     */
    @Override
    public void createJSONConfig(JSONObject jo) throws JSONException {
        // The JSON keys horFit and verFit differ from the XML attribute names horizontal and
        // vertical, but both carry the same integer codes.
        jo.put("horFit", horziontalAttr.getState());
        jo.put("verFit", verticalAttr.getState());
        jo.put("zoom", zoom);
        jo.put("refresh", refresh);
        jo.put("isUseHTML", isUseHTML);
    }

    /**
     * 从流中读取该属性
     *
     * @param reader 读取xml流
     */
    @Override
    public void readXML(XMLableReader reader) {
        // Both axes start from DEFAULT's code, so an element with no attributes reads as
        // DEFAULT/DEFAULT with zoom true, refresh false and isUseHTML false.
        int attrHorizontal = MobileFitAttrState.DEFAULT.getState();
        int attrVertical = MobileFitAttrState.DEFAULT.getState();
        attrHorizontal = reader.getAttrAsInt("horizontal", attrHorizontal);
        attrVertical = reader.getAttrAsInt("vertical", attrVertical);
        this.zoom = reader.getAttrAsBoolean("zoom", true);
        this.refresh = reader.getAttrAsBoolean("refresh", false);
        this.isUseHTML = reader.getAttrAsBoolean("isUseHTML", false);
        // Codes are parsed only after every attribute is read; the resulting objects replace the
        // current fit states outright.
        this.horziontalAttr = MobileFitAttrState.parse(attrHorizontal);
        this.verticalAttr = MobileFitAttrState.parse(attrVertical);
    }

    /**
     * 写到xml流中
     *
     * @param writer 流
     */
    @Override
    public void writeXML(XMLPrintWriter writer) {
        // Fit states are written as integer codes under horizontal and vertical, the names readXML
        // looks up.
        writer.startTAG("ElementCaseMobileAttrProvider")
                .attr("horizontal", horziontalAttr.getState())
                .attr("vertical", verticalAttr.getState())
                .attr("zoom", zoom)
                .attr("refresh", refresh)
                .attr("isUseHTML", isUseHTML)
                .end();
    }

    /**
     * clone方法
     * @return
     * @throws CloneNotSupportedException clone失败
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is field-by-field, so the clone shares the same fit state objects as this
        // instance.
        return super.clone();
    }
}
