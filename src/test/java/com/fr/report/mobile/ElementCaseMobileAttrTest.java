/*
 * Checks the mobile settings class against its contract: stored numbers map to fit states, and the
 * JSON config holds every setting. Reading XML fills missing attributes with defaults, writing
 * reproduces the read element exactly, and clones are independent. The last test checks that the
 * h5 check depends on the actor registered under h5. That test changes the static ActorFactory, so
 * its registrations stay visible to later tests in the same JVM.
 */
package com.fr.report.mobile;

import com.fr.base.mobile.MobileFitAttrState;
import com.fr.json.JSONObject;
import com.fr.stable.ActorFactory;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;
import org.junit.Test;

import java.io.StringReader;
import java.io.StringWriter;

import static com.fr.base.mobile.MobileFitAttrState.DEFAULT;
import static com.fr.base.mobile.MobileFitAttrState.HORIZONTAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ElementCaseMobileAttrTest {
    /**
     * Attribute order here must match what writeXML produces, because the round-trip test compares
     * whole strings.
     */
    private static final String XML = "<ElementCaseMobileAttrProvider horizontal=\"1\" vertical=\"0\""
            + " zoom=\"false\" refresh=\"true\" isUseHTML=\"true\"/>";

    /**
     * The reader is already positioned on the root element, so readXML sees the fixture's
     * attributes directly.
     */
    private static ElementCaseMobileAttr read(String xml) throws Exception {
        ElementCaseMobileAttr attr = new ElementCaseMobileAttr();
        attr.readXML(new XMLableReader(new StringReader(xml)));
        return attr;
    }

    private static void assertSettings(ElementCaseMobileAttr attr, MobileFitAttrState horizontal,
                                       MobileFitAttrState vertical, boolean zoom, boolean refresh, boolean useHTML) {
        assertEquals(horizontal, attr.getHorziontalAttr());
        assertEquals(vertical, attr.getVerticalAttr());
        assertEquals(zoom, attr.isZoom());
        assertEquals(refresh, attr.isRefresh());
        assertEquals(useHTML, attr.isUseHTML());
    }

    @Test
    public void storedNumbersGiveStatesAndUnknownGivesDefault() {
        // 7 matches no state, so it is expected to read back as DEFAULT with index 0 rather than
        // keep 7.
        ElementCaseMobileAttr attr = new ElementCaseMobileAttr(1, 7);
        assertEquals(HORIZONTAL, attr.getHorziontalAttr());
        assertEquals(1, attr.getHorziontalAttrIndex());
        assertEquals(DEFAULT, attr.getVerticalAttr());
        assertEquals(0, attr.getVerticalAttrIndex());
    }

    @Test
    public void createJSONConfigWritesEverySetting() throws Exception {
        ElementCaseMobileAttr attr = new ElementCaseMobileAttr();
        attr.setRefresh(true);
        JSONObject jo = new JSONObject();
        attr.createJSONConfig(jo);
        // similar ignores key order; only refresh was changed, so horFit 1 and zoom true are the
        // new object's own defaults.
        assertTrue(jo.similar(new org.json.JSONObject(
                "{\"horFit\":1,\"verFit\":0,\"zoom\":true,\"refresh\":true,\"isUseHTML\":false}")));
    }

    @Test
    public void readXMLReadsAttributesAndDefaultsMissingOnes() throws Exception {
        assertSettings(read(XML), HORIZONTAL, DEFAULT, false, true, true);
        // A missing horizontal attribute gives DEFAULT, unlike a new object's HORIZONTAL, so
        // readXML must set every field rather than keep earlier values.
        assertSettings(read("<ElementCaseMobileAttrProvider/>"), DEFAULT, DEFAULT, true, false, false);
    }

    @Test
    public void writeXMLWritesWhatReadXMLReads() throws Exception {
        StringWriter out = new StringWriter();
        read(XML).writeXML(new XMLPrintWriter(out));
        // XMLPrintWriter closes an element without children with />, which is why the output can
        // equal the self-closing fixture.
        assertEquals(XML, out.toString());
    }

    @Test
    public void cloneIsIndependentOfTheOriginal() throws Exception {
        ElementCaseMobileAttr attr = new ElementCaseMobileAttr();
        ElementCaseMobileAttr copy = (ElementCaseMobileAttr) attr.clone();
        // Changing the copy must leave the original at its defaults, so the clone can't share
        // mutable state with it.
        copy.setHorziontalAttr(DEFAULT);
        copy.setZoom(false);
        assertSettings(attr, HORIZONTAL, DEFAULT, true, false, false);
        assertSettings(copy, DEFAULT, DEFAULT, false, false, false);
    }

    @Test
    public void hasH5NeedsAnH5ActorThatIsNotPage() {
        ElementCaseMobileAttr attr = new ElementCaseMobileAttr();
        assertFalse(attr.hasH5());
        // Because Actor has one method, lambdas serve as actors here; an actor whose type is Page
        // is expected to count as no h5.
        ActorFactory.registerActor("h5", () -> "Page");
        assertFalse(attr.hasH5());
        ActorFactory.registerActor("h5", () -> "h5");
        assertTrue(attr.hasH5());
    }
}
