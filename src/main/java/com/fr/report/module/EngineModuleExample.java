/*
 * Command-line demo that starts the engine module by class name, prints its localized name, and
 * prints every list it registers. It then treats each argument as an XML element of mobile
 * settings. For each argument it instantiates the class registered under
 * ElementCaseMobileAttrProvider, reads the element's attributes into it, prints the JSON config,
 * and writes the settings back as XML.
 */
package com.fr.report.module;

import com.fr.base.mobile.ElementCaseMobileAttrProvider;
import com.fr.general.ModuleContext;
import com.fr.json.JSONObject;
import com.fr.module.BaseModule;
import com.fr.stable.bridge.StableFactory;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.io.StringReader;
import java.io.StringWriter;

/**
 * 像主程序一样启动EngineModule，再用注册的移动端属性类读写每个参数里的xml
 */
public class EngineModuleExample {
    public static void main(String[] args) throws Exception {
        // startModule returns null when the class can't be loaded, and the next line then throws
        // NullPointerException.
        BaseModule module = ModuleContext.startModule("com.fr.report.module.EngineModule");
        System.out.println(module.getInterNationalName());
        print("Services:", module.service4Register());
        print("Weblet creators:", module.webletCreator4Register());
        print("JS files:", module.getFiles4WebClient());
        print("CSS files:", module.getCssFiles4WebClient());
        print("finereport.js:", StableFactory.getJavaScriptFiles("finereport.js"));
        print("finereport.css:", StableFactory.getStyleFiles("finereport.css"));
        for (String xml : args) {
            ElementCaseMobileAttrProvider attr = (ElementCaseMobileAttrProvider) StableFactory
                    .getMarkedClass("ElementCaseMobileAttrProvider").newInstance();
            attr.readXML(new XMLableReader(new StringReader(xml)));
            JSONObject jo = new JSONObject();
            attr.createJSONConfig(jo);
            System.out.println(jo);
            StringWriter out = new StringWriter();
            attr.writeXML(new XMLPrintWriter(out));
            System.out.println(out);
        }
    }

    private static void print(String title, Object[] values) {
        System.out.println(title);
        for (Object value : values) {
            // Strings print as they are, and other objects print only their class name.
            System.out.println("    " + (value instanceof String ? value : value.getClass().getName()));
        }
    }
}
