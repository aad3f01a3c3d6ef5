/*
 * Base for loadable modules: start registers the module's locale files with Inter. Each
 * registration hook returns an empty array unless a subclass overrides it.
 */
package com.fr.module;

import com.fr.general.Inter;
import com.fr.stable.ArrayUtils;
import com.fr.stable.fun.Service;
import com.fr.stable.web.WebletCreator;

/**
 * Module的基类
 */
public abstract class BaseModule {
    public void start() {
        // getLocaleFile is read here, so an override must return its final list before start runs;
        // names added to Inter are never removed.
        Inter.addLocaleFiles(getLocaleFile());
    }

    public Service[] service4Register() {
        return new Service[0];
    }

    public WebletCreator[] webletCreator4Register() {
        return new WebletCreator[0];
    }

    public String[] getFiles4WebClient() {
        return ArrayUtils.EMPTY_STRING_ARRAY;
    }

    public String[] getCssFiles4WebClient() {
        return ArrayUtils.EMPTY_STRING_ARRAY;
    }

    public String[] getLocaleFile() {
        return ArrayUtils.EMPTY_STRING_ARRAY;
    }

    public abstract String getInterNationalName();
}
