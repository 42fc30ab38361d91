package com.syroto.commons.ui.widgets;

/**
 * Interface fields are implicitly public static final.
 */
public interface ITopcasedDialogConstants {
	/**
	 * The default width to use for any kind of dialogs.
	 */
	public int DEFAULT_DIALOG_WIDTH = 400;

	/**
	 * The default height to use for any kind of dialogs.
	 */
	public int DEFAULT_DIALOG_HEIGHT = 300;

	/**
	 * The minimum width of any dialog.
	 */
	public int MIN_DIALOG_WIDTH = 300;

	/**
	 * The minimum height of any dialog.
	 */
	public int MIN_DIALOG_HEIGHT = 300;
}
