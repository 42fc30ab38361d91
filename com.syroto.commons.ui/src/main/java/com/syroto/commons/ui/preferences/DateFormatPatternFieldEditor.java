/*
 * String field editor that accepts only text SimpleDateFormat can apply as a pattern, including
 * the empty string. checkState tries the pattern and shows or clears the error message to match
 * the result.
 */
package com.syroto.commons.ui.preferences;

import java.text.SimpleDateFormat;

import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Field editor for date format string pattern
 * 
 */
public class DateFormatPatternFieldEditor extends StringFieldEditor {

	/**
	 * Used only to test patterns; its formatted output is never read.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

	public DateFormatPatternFieldEditor(final String name, final String labelText, final Composite parent) {
		super(name, labelText, parent);
		setErrorMessage("This is not a valid date format pattern");
		setEmptyStringAllowed(true);
	}

	@Override
	protected boolean checkState() {
		final Text text = getTextControl();
		if (text == null) {
			// Before the text control exists the field counts as invalid.
			return false;
		}
		final String datePattern = text.getText();
		try {
			// An unusable pattern such as one with an unterminated quote throws
			// IllegalArgumentException, which leads to the error branch.
			simpleDateFormat.applyPattern(datePattern);
			clearErrorMessage();
			return true;
		} catch (final IllegalArgumentException e) {
			showErrorMessage();
			return false;
		}
	}

}
