/*
 * Holds one permission name as a compile-time string constant, nested under permission.
 */
package com.ellerex.anjiantong;

/**
 * 所有用到的权限 
 */
public final class Manifest {

    public final static class permission {
 		/**
 		 * A compile-time constant, so callers get this string copied in at build time.
 		 */
 		public static final String anjiantong="getui.permission.GetuiService.com.ellerex.anjiantong";
	}
	
}
