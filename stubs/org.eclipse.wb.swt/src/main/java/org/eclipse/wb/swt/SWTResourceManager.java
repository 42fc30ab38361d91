/*
 * Stand-in for WindowBuilder's SWTResourceManager (not served by any registry): written from the calls
 * the notification UI makes, with only the members it uses.
 */
package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Shared colours and fonts. Each one is made once and kept for later calls, so callers never dispose
 * what they get.
 */
public final class SWTResourceManager {

	private static final Map<RGB, Color> COLORS = new HashMap<RGB, Color>();

	private static final Map<String, Font> FONTS = new HashMap<String, Font>();

	private SWTResourceManager() {
	}

	/**
	 * @param systemColorID
	 *            an SWT.COLOR_* constant
	 * @return the display's system colour of that id, which the display keeps
	 */
	public static Color getColor(int systemColorID) {
		return Display.getDefault().getSystemColor(systemColorID);
	}

	/**
	 * @return the colour of these red, green and blue values (0 to 255)
	 */
	public static synchronized Color getColor(int r, int g, int b) {
		RGB rgb = new RGB(r, g, b);
		Color color = COLORS.get(rgb);
		if (color == null) {
			color = new Color(Display.getDefault(), rgb);
			COLORS.put(rgb, color);
		}
		return color;
	}

	/**
	 * @param style
	 *            SWT.NORMAL, SWT.BOLD, SWT.ITALIC or a combination
	 * @return the font of this name, height in points and style
	 */
	public static synchronized Font getFont(String name, int height, int style) {
		String key = name + '|' + height + '|' + style;
		Font font = FONTS.get(key);
		if (font == null) {
			font = new Font(Display.getDefault(), name, height, style);
			FONTS.put(key, font);
		}
		return font;
	}
}
