/*
 * Holds one permission-name string constant for this app package.
 */
package com.sq.wdlj.bmingchaos;

public final class Manifest {
    public static final class permission {
        public static final String bmingchaos=
    			"getui.permission.GetuiService.com.sq.wdlj.bmingchaos";
    }
}
