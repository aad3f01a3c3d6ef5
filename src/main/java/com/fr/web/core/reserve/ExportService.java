/*
 * Empty Service implementation; engine tests expect it second among the module's services.
 */
package com.fr.web.core.reserve;

import com.fr.stable.fun.Service;

public class ExportService implements Service {
}
