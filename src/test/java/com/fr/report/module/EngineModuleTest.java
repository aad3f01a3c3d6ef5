/*
 * Starts the engine module once for the whole class and checks what that start leaves behind in
 * the shared static registries. It covers the marked classes and global holders, the plugin script
 * and stylesheet handlers found through META-INF/services, and the exact order of services. It
 * also covers the web client file lists and the localized name. The registries are static and the
 * custom style manager is a singleton, so state set by one test stays visible to the others.
 */
package com.fr.report.module;

import com.fr.general.ModuleContext;
import com.fr.general.xml.GeneralXMLTools;
import com.fr.module.BaseModule;
import com.fr.privilege.PrivilegeManager;
import com.fr.privilege.base.PrivilegeFilterRegister;
import com.fr.report.ExtraReportClassManager;
import com.fr.report.cell.CellElementValueConverter;
import com.fr.report.core.FormContentWriter;
import com.fr.report.mobile.ElementCaseMobileAttr;
import com.fr.report.web.button.form.TreeNodeToggleButton;
import com.fr.report.web.button.write.AppendRowButton;
import com.fr.report.web.button.write.DeleteRowButton;
import com.fr.report.web.style.CustomStyleFilePathManager;
import com.fr.report.worksheet.FormElementCase;
import com.fr.stable.BaseSessionFilterParameterManager;
import com.fr.stable.bridge.StableFactory;
import com.fr.stable.fun.CssFileHandler;
import com.fr.stable.fun.JavaScriptFileHandler;
import com.fr.stable.fun.Service;
import com.fr.stable.script.CalculatorProviderContext;
import com.fr.stable.web.WebletCreator;
import com.fr.web.attr.ReportWebAttr;
import com.fr.web.reportlet.NormalReportletGenerator;
import com.fr.web.reportlet.ReportletCreator;
import com.fr.xml.ReportXMLUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EngineModuleTest {
    private static BaseModule module;

    /**
     * 插件的js，由META-INF/services加载
     */
    public static class JsHandler implements JavaScriptFileHandler {
        public String[] pathsForFiles() {
            return new String[]{"/plugin/b.js", "/plugin/a.js", "/plugin/b.js"};
        }
    }

    /**
     * 插件的css，由META-INF/services加载
     */
    public static class CssHandler implements CssFileHandler {
        public String[] pathsForFiles() {
            return new String[]{"/plugin/b.css", "/plugin/a.css", "/plugin/b.css"};
        }
    }

    @BeforeClass
    public static void startModule() {
        // Runs once for the class, and every test reads state this start leaves in static
        // registries; a null result would make the tests that use module throw
        // NullPointerException.
        module = ModuleContext.startModule("com.fr.report.module.EngineModule");
    }

    @Test
    public void startRegistersTheEngineAndSkipsAbsentModules() {
        // After start, each mark is expected to map to exactly this class.
        assertEquals(FormElementCase.class, StableFactory.getMarkedClass("FormElementCase"));
        assertEquals(ElementCaseMobileAttr.class, StableFactory.getMarkedClass("ElementCaseMobileAttrProvider"));
        assertEquals(ReportWebAttr.class, StableFactory.getMarkedClass("ReportWebAttr"));
        assertEquals(FormContentWriter.class, StableFactory.getMarkedClass("com.fr.base.ContentWriter"));
        assertEquals(AppendRowButton.class, StableFactory.getMarkedClass("AppendRowButton"));
        assertEquals(DeleteRowButton.class, StableFactory.getMarkedClass("DeleteRowButton"));
        assertEquals(TreeNodeToggleButton.class, StableFactory.getMarkedClass("TreeNodeButton"));
        assertEquals(ExtraReportClassManager.class, StableFactory.getMarkedClass("ExtraReportClassManagerProvider"));
        // Compared with Set.equals, so the collection must hold the generator singleton and
        // nothing else.
        assertEquals(Collections.singleton(NormalReportletGenerator.getInstance()),
                StableFactory.getMarkedObjectsFromCollection("ReportletGenerator"));
        assertTrue(GeneralXMLTools.Object_Tokenizer instanceof ReportXMLUtils.ReportObjectTokenizer);
        assertTrue(GeneralXMLTools.Object_XML_Writer_Finder instanceof ReportXMLUtils.ReportObjectXMLWriterFinder);
        assertTrue(CalculatorProviderContext.getValueConverter() instanceof CellElementValueConverter);
        // assertSame requires the registered filter to be the very object that PrivilegeManager
        // hands out, not an equal one.
        assertSame(PrivilegeManager.getProviderInstance().getPrivilegeFilter(), PrivilegeFilterRegister.getPrivilegeFilter());
        assertTrue(BaseSessionFilterParameterManager.getFilterParameters().isEmpty());
        // A module class that can't be loaded yields null, which is logged rather than thrown.
        assertNull(ModuleContext.startModule("com.fr.form.module.FormModule"));
    }

    @Test
    public void pluginFilesAreRegisteredOnceInFirstSeenOrder() {
        // The handlers return b, a, b; registration keeps b and then a and drops the repeat.
        assertArrayEquals(new String[]{"/plugin/b.js", "/plugin/a.js"}, StableFactory.getJavaScriptFiles("finereport.js"));
        assertArrayEquals(new String[]{"/plugin/b.css", "/plugin/a.css"}, StableFactory.getStyleFiles("finereport.css"));
    }

    @Test
    public void servicesAndWebletCreatorsInOrder() {
        List<String> services = new ArrayList<String>();
        for (Service service : module.service4Register()) {
            services.add(service.getClass().getSimpleName());
        }
        // The exact order of all sixteen services is part of the contract, compared by simple
        // class name.
        assertEquals(Arrays.asList("MD", "ExportService", "CE", "L", "vC", "mB", "E", "FB", "YC", "VB", "oB", "yB",
                "w", "j", "dC", "SB"), services);
        // Expects exactly one creator, the shared instance; the comparison is by identity because
        // the class defines no equals.
        assertArrayEquals(new WebletCreator[]{ReportletCreator.getInstance()}, module.webletCreator4Register());
    }

    @Test
    public void webClientScriptsEndWithCustomStyleScripts() {
        // The path is set before the call, so the list must read the manager at call time and put
        // /custom.js last. JUnit doesn't fix the order of tests and the singleton keeps its
        // values, so each test sets what it checks.
        CustomStyleFilePathManager.getInstance().setCustomStyleJSPath(new String[]{"/custom.js"});
        assertArrayEquals(new String[]{"/com/fr/web/core/js/panel.progress.js", "/com/fr/web/core/js/panel.frozen.js",
                "/com/fr/web/core/js/panel.extend.js", "/com/fr/web/core/js/panel.core.js",
                "/com/fr/web/core/js/print.js", "/com/fr/web/core/js/deployJava.js",
                "/com/fr/web/core/js/panel.bridge.js", "/custom.js"}, module.getFiles4WebClient());
    }

    @Test
    public void webClientSheetsPutPluginCssBeforeCustomStyleCss() {
        CustomStyleFilePathManager.getInstance().setCustomStyleCSSPath(new String[]{"/custom.css"});
        // Expected order: core stylesheets first, then plugin stylesheets in first-seen order,
        // then the custom one.
        assertArrayEquals(new String[]{"/com/fr/web/core/css/report.core.css", "/com/fr/web/core/css/panel.core.css",
                "/plugin/b.css", "/plugin/a.css", "/custom.css"}, module.getCssFiles4WebClient());
    }

    @Test
    public void interNationalNameComesFromTheLocaleFile() {
        // The name is expected to come through a locale bundle registered at start; when no bundle
        // holds the key, Inter returns the key itself, so this check fails if that bundle isn't on
        // the class path.
        assertEquals("Report Engine", module.getInterNationalName());
    }
}
