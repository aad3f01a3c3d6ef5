/*
 * Empty Service implementation with no members of its own.
 */
package com.fr.web.core.A;

import com.fr.stable.fun.Service;

public class MD implements Service {
}
