package com.syroto.commons.ui.verifier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * <code>TextVerifier</code> a base implementation of
 * {@link VerifyListener} which is a filter for free text input fields.
 * 
 */
public class TextVerifier implements VerifyListener {
	/**
	 * Calls the {@link TextVerifier#verify(String)} method to verify the
	 * text resulting from the modification.
	 * {@link TextVerifier#verify(String)} needs to be overridden in order to
	 * implement the verification behavior.
	 * <p>
	 * The event <code>e</code> has field <code>doit</code> set to the
	 * result of the verification. Backspace and delete characters are not
	 * verified.
	 * 
	 * @param e
	 *                the text event
	 * 
	 * @see org.eclipse.swt.events.VerifyListener#verifyText(org.eclipse.swt.events.VerifyEvent)
	 */
	public void verifyText(VerifyEvent e) {

		// Backspace and delete are never verified, so the user can always remove characters even
		// when the remaining text would fail.
		if ((e.character == SWT.BS) || (e.character == SWT.DEL))
			return;

		String value = _getValueToVerify(e);
		e.doit = verify(value);

	}

	/**
	 * Checks the <b>text</b> parameter has no illegal characters. It is
	 * invoked by the {@link TextVerifier#verifyText(VerifyEvent)}
	 * 
	 * @param text
	 *                to be check
	 * @return <code>true</code> if <b>text</b> has no illegal characters,
	 *               <code>false</code> otherwise
	 */
	public boolean verify(String text) {
		// Accepts everything; subclasses override this to restrict input.
		return true;
	}

	/**
	 * Builds the text as it will be after the edit. For example, "12" with start 1, end 1 and text
	 * "3" gives "132". For sources other than Text and Combo only the inserted text is checked.
	 */
	private String _getValueToVerify(VerifyEvent ve) {
		String result = "";
		String prevValue = "";

		if (ve.getSource() instanceof Text) {
			Text source = (Text) ve.getSource();
			prevValue = source.getText();
		} else if (ve.getSource() instanceof Combo) {
			Combo source = (Combo) ve.getSource();
			prevValue = source.getText();
		} else {
			return ve.text;
		}

		String addedValue = ve.text;
		// When nothing is inserted, the unchanged previous text is verified.
		if (addedValue.length() > 0) {
			int startRepl = ve.start;
			int endRepl = ve.end;

			String beg = "";
			String end = "";
			if (startRepl >= 0)
				beg = prevValue.substring(0, startRepl);

			if (prevValue.length() >= endRepl)
				end = prevValue.substring(endRepl, prevValue.length());
			result = beg + addedValue + end;
		} else {
			result = prevValue;
		}
		return result;
	}

}
