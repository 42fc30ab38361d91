/*
 * Title-area dialog that wraps a ChooseFileComposite for choosing a file to open or a destination
 * to save. Titles and messages are picked from the SWT mode and the extension label, and any mode
 * other than SWT.SAVE gets the open wording. On each combo edit the OK button is enabled from the
 * composite's validate(). On OK the composite's result is copied into selectedFile, which stays
 * readable after the dialog closes.
 */
package com.syroto.commons.ui.dialogs;

import java.io.File;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ChooseFileDialog extends TitleAreaDialog {
	
	private final String[] fileExtensions;
	protected File selectedFile = null;
	protected ChooseFileComposite chooseFileComposite;
	private final String defaultDirectory;
	private final String defaultFilename;
	private final String fileLabel;
	private final int mode;
	
	/**
	 * Joins the extensions with a comma and a space, e.g. {"csv", "txt"} gives "csv, txt"; null or
	 * empty input gives "".
	 */
	public static String extensionToLabel(final String fileExtensions[]) {
		String out = "";
		
		if (fileExtensions != null && fileExtensions.length > 0) {
			out = StringUtils.join(fileExtensions, ", ");
		}
		return out;
	}
		
	public ChooseFileDialog(Shell parentShell, String fileExtensions[], String defaultDirectory, String defaultFilename, int mode) {
		this(parentShell, fileExtensions, extensionToLabel(fileExtensions), defaultDirectory, defaultFilename, mode);
	}
	
	public ChooseFileDialog(Shell parentShell, String fileExtensions[], String fileLabel, String defaultDirectory, String defaultFilename, int mode) {
		super(parentShell);
		// A null label falls back to the joined extensions, so it matches what the shorter
		// constructor passes.
		this.fileLabel = StringUtils.defaultString(fileLabel, extensionToLabel(fileExtensions));
		this.fileExtensions = fileExtensions;
		this.defaultDirectory = defaultDirectory;
		this.defaultFilename = defaultFilename;
		this.mode = mode;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		String shellTitle = null;
		if (mode == SWT.SAVE) {
			if (fileExtensions != null && fileExtensions.length > 0) {
				shellTitle = "Choose a destination for the " + fileLabel + " file";
			} else {
				shellTitle = "Choose a destination for the file";
			}
		} else { // mode == SWT.OPEN
			if (fileExtensions != null && fileExtensions.length > 0) {
				shellTitle = "Choose the existing " + fileLabel + " file";
			} else {
				shellTitle = "Choose the existing file";
			}
		}
		shell.setText(shellTitle);

	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		String title, message;

		if (mode == SWT.SAVE) {
			if (fileExtensions != null && fileExtensions.length > 0) {
				title = "Choose a destination for your " + fileLabel + " file";
				message = "Please select a destination for the " + fileLabel + " file either in the workspace or in the file system";
			} else {
				title = "Choose a destination for your file";
				message = "Please select a destination for the file either in the workspace or in the file system";
			}
		} else { // mode == SWT.OPEN
			if (fileExtensions != null && fileExtensions.length > 0) {
				title = "Choose your existing " + fileLabel + " file";
				message = "Please select the existing " + fileLabel + " file either in the workspace or in the file system";
			} else {
				title = "Choose your existing file";
				message = "Please select the existing file either in the workspace or in the file system";
			}
		}
		
		setTitle(title);
		setMessage(message);
		// Hides the image area of the title bar; the label is checked first because it may not
		// exist.
		if (getTitleImageLabel() != null) {
			getTitleImageLabel().setVisible(false);
		}

		chooseFileComposite = new ChooseFileComposite(composite, fileExtensions, defaultDirectory, defaultFilename, mode);
		
		chooseFileComposite.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				// The button bar is built after the dialog area, so the OK button can be null for
				// events fired during setup, and it is disposed once the dialog closes.
				Button okButton = getButton(IDialogConstants.OK_ID);
				if (okButton != null && ! okButton.isDisposed()) {
					// In SAVE mode validate() needs a listed extension, e.g. "out.CSV" passes for
					// "csv"; in OPEN mode the file must exist.
					okButton.setEnabled(chooseFileComposite.validate());
				}
			}
		});
		return composite;
	}

	public IFile getSelectedExistingIFile() {
		// Delegates to the composite, so it only works after createDialogArea has run.
		return chooseFileComposite.getSelectedExistingIFile();
	}

	@Override
	protected void okPressed() {
		// Read before super.okPressed closes the dialog and disposes the widgets; getResult()
		// gives null when the path fails validation or is empty.
		selectedFile = chooseFileComposite.getResult();
		super.okPressed();
	}
	
	/**
	 * Null after Cancel, and after OK when the path was invalid.
	 */
	public File getSelectedFile() {
		return selectedFile;
	}

}
