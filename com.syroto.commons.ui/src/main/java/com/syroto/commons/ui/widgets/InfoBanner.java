/*
 * Shows a single message with a system icon inside a bordered banner. Error outranks warning, and
 * warning outranks the plain message. Each setter stores its text and, only when the value
 * changed, calls refreshMessage. refreshMessage shows the highest-ranked non-null message and lays
 * the banner out again. A black composite with 1-pixel margins wraps a white inner composite
 * holding the icon and a wrapping text label.
 */
package com.syroto.commons.ui.widgets;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class InfoBanner extends Composite {
	private Label imageLabel;
	private Label textLabel;
	private String message = null;
	private String warningMessage = null;
	private String errorMessage = null;
	private Composite composite;

	public InfoBanner(Composite parent) {
		super(parent, SWT.BORDER);
		this.setLayout(new GridLayout(1, false));
		// The border composite's black background shows only through its 1-pixel layout margins,
		// which draws a thin black frame around the white area.
		Composite border = new Composite(this, SWT.NONE);
		border.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = new GridLayout();
		layout.marginHeight = 1;
		layout.marginWidth = 1;
		border.setLayout(layout);
		border.setBackground(getDisplay().getSystemColor(SWT.COLOR_BLACK));

		this.composite = new Composite(border, SWT.NONE);
		composite.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// The width hint of 1 stops the wrapping label from asking for its full one-line width.
		// The banner then takes its width from the parent, and the text wraps.
		layoutData.widthHint = 1;
		composite.setLayoutData(layoutData);

		this.imageLabel = new Label(composite, SWT.NONE);
		this.imageLabel.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		this.imageLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		this.textLabel = new Label(composite, SWT.WRAP);
		this.textLabel.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		this.textLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	public void setMessage(String newMessage) {
		// ObjectUtils.equals treats two nulls as equal, so repeating the same message, or null,
		// skips the refresh.
		if (!ObjectUtils.equals(this.message, newMessage)) {
			this.message = newMessage;
			refreshMessage();
		}
	}

	public void setWarningMessage(String newWarningMessage) {
		if (!ObjectUtils.equals(this.warningMessage, newWarningMessage)) {
			this.warningMessage = newWarningMessage;
			refreshMessage();
		}
	}

	public void setErrorMessage(String newErrorMessage) {
		if (!ObjectUtils.equals(this.errorMessage, newErrorMessage)) {
			this.errorMessage = newErrorMessage;
			refreshMessage();
		}
	}

	private void refreshMessage() {
		// Setting the error back to null lets a stored warning, or else the plain message, show
		// again.
		if (this.errorMessage != null) {
			this.textLabel.setText(this.errorMessage);
			this.imageLabel.setImage(Display.getDefault().getSystemImage(SWT.ICON_ERROR));
		} else if (this.warningMessage != null) {
			this.textLabel.setText(this.warningMessage);
			this.imageLabel.setImage(Display.getDefault().getSystemImage(SWT.ICON_WARNING));
		} else {
			// trimToEmpty turns a null plain message into "". The information icon still shows,
			// with empty text.
			this.textLabel.setText(StringUtils.trimToEmpty(message));
			this.imageLabel.setImage(Display.getDefault().getSystemImage(SWT.ICON_INFORMATION));

		}
		// Laying out the parent, this banner and the inner composite lets a change in the wrapped
		// text's height resize the surrounding layout.
		getParent().layout(true);
		layout(true);
		composite.layout(true);
	}

}
