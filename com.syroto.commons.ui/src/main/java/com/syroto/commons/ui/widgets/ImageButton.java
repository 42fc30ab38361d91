/*
 * Makes a Label act as a clickable image button. A mouse release notifies each registered
 * SelectionListener while the button is enabled. setEnabled swaps between the enabled image and
 * the optional disabled image. Listeners are called with a null event, so they must not read it.
 */
package com.syroto.commons.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ImageButton {
	private Label label = null;
	private Image enableImage = null;
	private Image disableImage = null;
	private boolean enable = true;
	/**
	 * Listeners are called in the order they were added. Adding one twice makes it run twice, and
	 * remove drops one occurrence.
	 */
	private List<SelectionListener> listeners = new ArrayList<SelectionListener>();

	public ImageButton(Composite parent, Image image) {
		this(parent, image, null);
	}

	public ImageButton(Composite parent, Image enableImage, Image disableImage) {
		this.label = new Label(parent, SWT.NONE);
		this.enableImage = enableImage;
		this.disableImage = disableImage;

		this.label.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				if (enable) {
					for (SelectionListener listener : listeners) {
						// Any mouse button release over the label counts as a click.
						listener.widgetSelected(null);
					}
				}
			}
		});
		this.setEnabled(true);
	}

	public void setEnabled(boolean enable) {
		this.enable = enable;
		// Without a disabled image, disabling keeps the enabled image shown but still stops
		// notifications.
		if (this.disableImage != null || enable) {
			this.label.setImage(enable ? this.enableImage : this.disableImage);
		}
	}

	public void addListener(SelectionListener listener) {
		this.listeners.add(listener);
	}

	public void removeListener(SelectionListener listener) {
		this.listeners.remove(listener);
	}

	public void setToolTipText(String string) {
		this.label.setToolTipText(string);
	}

	public void setVisible(boolean visible) {
		this.label.setVisible(visible);
	}
}
