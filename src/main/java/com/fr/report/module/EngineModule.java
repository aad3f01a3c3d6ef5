/*
 * Starts the report engine: after the base module starts, it starts the form, chart, page, view,
 * write, remote and performance modules by class name, registering form-related classes with
 * StableFactory part-way through. It then installs process-wide hooks (privilege filter, cell
 * value converter, XML object tokenizer and writer finder, session filter parameters), registers
 * reportlet generators and widget classes, initialises plugins and registers extra script and
 * style files, then starts the multi-licence check and a background font load. The other methods
 * supply the services, weblet creators, locale bundle and web client script and style paths the
 * base module collects; extra paths come from handler sets held by ExtraReportClassManager.
 */
package com.fr.report.module;

import com.fr.general.Inter;
import com.fr.general.ModuleContext;
import com.fr.general.xml.GeneralXMLTools;
import com.fr.io.exporter.pdfstream.IText7FontWrapper;
import com.fr.module.BaseModule;
import com.fr.plugin.PluginLoader;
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
import com.fr.stable.ArrayUtils;
import com.fr.stable.BaseSessionFilterParameterManager;
import com.fr.stable.bridge.StableFactory;
import com.fr.stable.fun.CssFileHandler;
import com.fr.stable.fun.JavaScriptFileHandler;
import com.fr.stable.fun.Service;
import com.fr.stable.script.CalculatorProviderContext;
import com.fr.stable.script.ValueConverter;
import com.fr.stable.web.WebletCreator;
import com.fr.stable.xml.ObjectTokenizer;
import com.fr.stable.xml.ObjectXMLWriterFinder;
import com.fr.web.attr.ReportWebAttr;
import com.fr.web.core.A.CE;
import com.fr.web.core.A.E;
import com.fr.web.core.A.FB;
import com.fr.web.core.A.L;
import com.fr.web.core.A.MD;
import com.fr.web.core.A.SB;
import com.fr.web.core.A.VB;
import com.fr.web.core.A.YC;
import com.fr.web.core.A.dC;
import com.fr.web.core.A.j;
import com.fr.web.core.A.mB;
import com.fr.web.core.A.oB;
import com.fr.web.core.A.vC;
import com.fr.web.core.A.w;
import com.fr.web.core.A.yB;
import com.fr.web.core.reserve.ExportService;
import com.fr.web.reportlet.NormalReportletGenerator;
import com.fr.web.reportlet.ReportletCreator;
import com.fr.web.reportlet.ReportletGenerator;
import com.fr.xml.ReportXMLUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Engine 的入口Module
 */
public class EngineModule extends BaseModule {
    /**
     * Final, so subclasses change behaviour through the overridable hooks it calls
     * (valueConverter, startXMLReadObjectTokenizer, startObjectXMLWriterFinder,
     * filterParameters4BaseSession, startFinish) rather than through the order of steps.
     */
    public final void start() {
        super.start();
        ModuleAuthFRAction.getInstance();
        // Modules start in the listed order; registerData4Form runs after the page module and
        // before the view module, so classes it registers are present when the view, write, remote
        // and performance modules start.
        ModuleContext.startModule("com.fr.form.module.FormModule");
        ModuleContext.startModule("com.fr.chart.module.ChartModule");
        ModuleContext.startModule("com.fr.page.module.PageModule");
        registerData4Form();
        ModuleContext.startModule("com.fr.view.module.ViewModule");
        ModuleContext.startModule("com.fr.write.module.WriteModule");
        ModuleContext.startModule("com.fr.remote.module.RemoteModule");
        ModuleContext.startModule("com.fr.performance.module.PerformanceModule");

        // The filter comes from whichever privilege provider instance is current at this moment.
        PrivilegeFilterRegister.registPrivilegeFilter(PrivilegeManager.getProviderInstance().getPrivilegeFilter());
        CalculatorProviderContext.setValueConverter(valueConverter());
        // Assigning these static fields replaces the tokenizer and writer finder that
        // GeneralXMLTools uses for every later XML read and write in the process.
        GeneralXMLTools.Object_Tokenizer = startXMLReadObjectTokenizer();
        GeneralXMLTools.Object_XML_Writer_Finder = startObjectXMLWriterFinder();

        BaseSessionFilterParameterManager.putFilterParameters(filterParameters4BaseSession());
        // Runs before startFinish, so ExtraReportClassManager is already registered as the
        // ExtraReportClassManagerProvider when the extra script and style handler sets are read.
        registerMarkedClass();
        startFinish();
        CheckMultiLicThread.getInstance().startCheck();

        //异步加载初始化载入字体字形
        loadItextFont();
    }

    /**
     * 异步加载初始化载入字体字形
     */
    private void loadItextFont() {
        // The font wrapper is first created on a separate thread, and start() returns without
        // waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                IText7FontWrapper.getInstance();
            }
        }).start();
    }

    private void registerMarkedClass() {
        // Each generator is added to the shared "ReportletGenerator" collection; the list built
        // below currently holds one generator.
        ReportletGenerator[] generators = reportletGenerator4Register();
        for (ReportletGenerator generator : generators) {
            StableFactory.registerMarkedObjectToCollection("ReportletGenerator", generator);
        }
        StableFactory.registerMarkedClass("com.fr.base.ContentWriter", FormContentWriter.class);
        // 填报的一些服务
        registerWidgetClass();
        StableFactory.registerMarkedClass("ExtraReportClassManagerProvider", ExtraReportClassManager.class);
    }

    /**
     * 注册一些按钮控件类
     */
    private void registerWidgetClass() {
        StableFactory.registerMarkedClass("AppendRowButton", AppendRowButton.class);
        StableFactory.registerMarkedClass("DeleteRowButton", DeleteRowButton.class);
        StableFactory.registerMarkedClass("TreeNodeButton", TreeNodeToggleButton.class);
    }

    /**
     * Provider注册
     *
     * @return
     */
    @Override
    public Service[] service4Register() {
        // The sixteen services are appended after those of the base module, keeping the base
        // entries first.
        return ArrayUtils.addAll(super.service4Register(), new Service[]{
                new MD(),
                new ExportService(),
                new CE(),
                new L(),
                new vC(),
                new mB(),
                new E(),
                new FB(),
                new YC(),
                new VB(),
                new oB(),
                new yB(),
                new w(),
                new j(),
                new dC(),
                new SB()
        });
    }

    /**
     * 返回Module的InterNationalName
     */
    public String getInterNationalName() {
        return Inter.getLocText("FR-Module_Engine");
    }

    /**
     * 注册Weblet
     *
     * @return 注册Weblet
     */
    public WebletCreator[] webletCreator4Register() {
        // Adds the ReportletCreator singleton after the weblet creators of the base module.
        return ArrayUtils.addAll(super.webletCreator4Register(),
                new WebletCreator[]{
                        ReportletCreator.getInstance()
                });
    }

    /**
     * 开始自定义读取流程。
     *
     * @return 读取工具类。
     */
    public ObjectTokenizer startXMLReadObjectTokenizer() {
        return new ReportXMLUtils.ReportObjectTokenizer();
    }

    /**
     * 开始自定义写入流程
     *
     * @return 自定义查找器。
     */
    public ObjectXMLWriterFinder startObjectXMLWriterFinder() {
        return new ReportXMLUtils.ReportObjectXMLWriterFinder();
    }

    /**
     * 使用report引擎进行数据转化
     *
     * @return 自定义的处理
     */
    public ValueConverter valueConverter() {
        return new CellElementValueConverter();
    }

    /**
     * 使用report引擎的生成器
     *
     * @return 自定义的生成器
     */
    private ReportletGenerator[] reportletGenerator4Register() {
        return new ReportletGenerator[]{
                NormalReportletGenerator.getInstance()
        };
    }

    /**
     * 使用session 存放工作簿一些参数
     *
     * @return 参数数组
     */
    public String[] filterParameters4BaseSession() {
        // Empty by default, so start() registers no session filter parameters unless a subclass
        // overrides this.
        return ArrayUtils.EMPTY_STRING_ARRAY;
    }

    /**
     * 初始化插件并注册额外的js和css文件
     */
    public void startFinish() {
        // Plugins are initialised first, then the extra script and style paths are collected and
        // registered under the two bundle names.
        PluginLoader.foreInit();
        StableFactory.registerJavaScriptFiles("finereport.js", getExtraJavaScriptFiles());
        StableFactory.registerStyleFiles("finereport.css", getExtraCssFiles());
    }

    /**
     * 获取额外的js路径
     *
     * @return 路径
     */
    private String[] getExtraJavaScriptFiles() {
        // A LinkedHashSet drops duplicates but keeps first-seen order: handlers returning [a.js,
        // b.js] and [b.js, c.js] give [a.js, b.js, c.js]; with no handlers the result is an empty
        // array.
        Set<JavaScriptFileHandler> fileHandlers = ExtraReportClassManager.getInstance().getArray("JavaScriptFileHandler");
        Set<String> paths = new LinkedHashSet<String>();
        for (JavaScriptFileHandler handler : fileHandlers) {
            paths.addAll(Arrays.asList(handler.pathsForFiles()));
        }
        return paths.toArray(new String[paths.size()]);
    }

    /**
     * 网页端需要加载的js文件
     */
    @Override
    public String[] getFiles4WebClient() {
        // Order is the base module's files, then the seven core panel and print scripts, then the
        // custom style script paths; extra plugin scripts are not in this list and are registered
        // separately by startFinish.
        return ArrayUtils.addAll(
                ArrayUtils.addAll(super.getFiles4WebClient(),
                        new String[]{
                                "/com/fr/web/core/js/panel.progress.js",
                                "/com/fr/web/core/js/panel.frozen.js",
                                "/com/fr/web/core/js/panel.extend.js",
                                "/com/fr/web/core/js/panel.core.js",
                                "/com/fr/web/core/js/print.js",
                                "/com/fr/web/core/js/deployJava.js",
                                "/com/fr/web/core/js/panel.bridge.js"
                        }),
                CustomStyleFilePathManager.getInstance().getCustomStyleJSPath()
        );
    }


    public String[] getLocaleFile() {
        // Base name of the locale resource bundle this module contributes.
        return new String[]{"com/fr/report/locale/report"};
    }

    /**
     * 网页端需要加载的css文件
     */
    @Override
    public String[] getCssFiles4WebClient() {
        // Order is the base module's styles, then report.core.css and panel.core.css, then extra
        // handler styles, then custom style paths, so later sheets can override earlier ones.
        String[] cssFiles = ArrayUtils.addAll(super.getCssFiles4WebClient(),
                new String[]{
                        "/com/fr/web/core/css/report.core.css",
                        "/com/fr/web/core/css/panel.core.css"
                });
        String[] path = CustomStyleFilePathManager.getInstance().getCustomStyleCSSPath();
        return ArrayUtils.addAll(cssFiles, ArrayUtils.addAll(getExtraCssFiles(), path));
    }

    /**
     * 获取额外添加的css文件路径
     *
     * @return 路径
     */
    private String[] getExtraCssFiles() {
        // Same de-duplication as the script version: first-seen order, duplicates dropped, empty
        // array when no handler is registered.
        Set<CssFileHandler> fileHandlers = ExtraReportClassManager.getInstance().getArray("CssFileHandler");
        Set<String> paths = new LinkedHashSet<String>();
        for (CssFileHandler handler : fileHandlers) {
            paths.addAll(Arrays.asList(handler.pathsForFiles()));
        }
        return paths.toArray(new String[paths.size()]);
    }

    private void registerData4Form() {
        // These keys let other modules look up the form element case, the mobile attribute class
        // and the web attribute class through StableFactory.
        StableFactory.registerMarkedClass("FormElementCase", FormElementCase.class);
        StableFactory.registerMarkedClass("ElementCaseMobileAttrProvider", ElementCaseMobileAttr.class);
        StableFactory.registerMarkedClass("ReportWebAttr", ReportWebAttr.class);
    }
}
