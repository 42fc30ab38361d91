/*
 * Plugin-relative paths of the clear-button icons for its inactive, active and pressed states,
 * kept as shared constants.
 */
package com.syroto.commons.ui;

public interface Images {
	
	public static final String INACTIVE_CLEAR_ICON = "icons/inactiveClear.gif";
	public static final String ACTIVE_CLEAR_ICON = "icons/activeClear.gif";
	public static final String PRESSED_CLEAR_ICON = "icons/pressedClear.gif";
}
