/*
 * Provides an underlined, wrapping hyperlink that opens the workbench preference dialog on a given
 * page when clicked; the link listens to its own events. The other page ids are passed to
 * PreferencesUtil as the pages the dialog displays. listenToPreferenceUpdate adds an
 * instance-scope preference listener for a plugin. That listener forwards chosen key changes to a
 * callback and is removed when the link is disposed.
 */
package com.syroto.commons.ui.widgets;

import java.util.List;

import org.eclipse.core.runtime.preferences.IEclipsePreferences.IPreferenceChangeListener;
import org.eclipse.core.runtime.preferences.IEclipsePreferences.PreferenceChangeEvent;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * A specific hyperlink that displays a given preference dialog on click.
 * 
 */
public class PreferenceHyperlink extends Hyperlink implements IHyperlinkListener {

	private final String preferencePageId;
	/**
	 * Passed as the displayed page ids when the dialog is created. The three-argument constructor
	 * uses an empty array.
	 */
	private final String[] otherPreferencePageIds;

	public PreferenceHyperlink(Composite parent, String text, String preferencePageId) {
		this(parent, text, preferencePageId, new String[0]);
	}

	public PreferenceHyperlink(Composite parent, String text, String preferencePageId, String[] otherPreferencePageIds) {
		super(parent, SWT.WRAP);
		this.preferencePageId = preferencePageId;
		this.otherPreferencePageIds = otherPreferencePageIds;
		setText(text);
		setUnderlined(true);
		// The link registers itself, so linkActivated runs on each click. Enter and exit events
		// are ignored.
		addHyperlinkListener(this);
	}

	@Override
	public void linkEntered(HyperlinkEvent e) {
	}

	@Override
	public void linkExited(HyperlinkEvent e) {
	}

	@Override
	public void linkActivated(HyperlinkEvent e) {
		// Each click builds and opens a new dialog, parented to the display's active shell and
		// selecting preferencePageId.
		PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), preferencePageId, otherPreferencePageIds, null).open();
	}

	/**
	 * Add a listener to some preferences changes.
	 * 
	 * @param pluginId
	 *            The plugin ID of these preferences.
	 * @param preferenceIdsToListen
	 *            List of preferences keys to listen, or empty to listen for all preferences changes.
	 * @param callback
	 *            The callback.
	 */
	public void listenToPreferenceUpdate(final String pluginId, final List<String> preferenceIdsToListen, final IPreferenceChangeCallback callback) {
		final IPreferenceChangeListener listener = new IPreferenceChangeListener() {

			@Override
			public void preferenceChange(PreferenceChangeEvent event) {
				// A null or empty key list forwards every change. Otherwise only listed keys pass:
				// with ["a"], a change to "a" reaches the callback but a change to "b" does not.
				if ((preferenceIdsToListen == null) || preferenceIdsToListen.isEmpty() || preferenceIdsToListen.contains(event.getKey())) {
					callback.onPreferenceChanged(event);
				}
			}
		};
		// Each call adds a separate listener. Calling twice with overlapping keys forwards a
		// matching change twice.
		InstanceScope.INSTANCE.getNode(pluginId).addPreferenceChangeListener(listener);
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// The node is looked up again by the same plugin id, so that the listener
				// registered above is removed when the widget is disposed.
				InstanceScope.INSTANCE.getNode(pluginId).removePreferenceChangeListener(listener);
			}
		});
	}

	/**
	 * Receives the preference change events that pass the key filter in listenToPreferenceUpdate.
	 */
	public static interface IPreferenceChangeCallback {
		public void onPreferenceChanged(final PreferenceChangeEvent change);
	}
}
