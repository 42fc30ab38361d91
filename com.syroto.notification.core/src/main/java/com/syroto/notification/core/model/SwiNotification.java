package com.syroto.notification.core.model;

import com.syroto.notification.core.NotificationCoreActivator;
import com.syroto.notification.core.internal.RunnableFromCommand;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.Timeout;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.mylyn.commons.notifications.ui.AbstractUiNotification;
import org.eclipse.swt.graphics.Image;

/**
 * Eclipse mylyn UI notification extension, that holds more information to be
 * displayed in the notification popup.
 */
public class SwiNotification extends AbstractUiNotification {

	public static final String OPEN_VIEW_COMMAND_ID = "org.eclipse.ui.views.showView";

	public static final String OPEN_VIEW_COMMAND_PARAM_ID = "org.eclipse.ui.views.showView.viewId";

	public static final String OPEN_CHEAT_SHEET_COMMAND_PARAM_ID = "cheatSheetId";

	public static final String OPEN_CHEAT_SHEET_COMMAND_ID = "org.eclipse.ui.cheatsheets.openCheatSheet";

	/**
	 * The label format for a notification is: <br>
	 * <code><a>notification message</a></code><br>
	 * All parts are optional: the simplest format can be used: <br>
	 * <code>notification message</code>
	 */
	private String label;

	/**
	 * see {@link #label}.
	 */
	private String labelWithLink;

	private String description;

	private Date date;

	private Runnable action;

	/**
	 * With this default the notification never turns read on its own.
	 */
	private Timeout timeout = Timeout.NO_TIMEOUT;

	private Notification modelNotification = null;

	/**
	 * Constructor.
	 * 
	 * @param eventId
	 *            id of the notification.
	 */
	public SwiNotification(String eventId) {
		super(eventId);
		// The date is fixed at construction, not when the notification is sent or shown.
		date = new Date();
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// Adaptation is left entirely to the platform adapter manager.
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/**
	 * @return the pure message, without the actions.
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @return the message with the action links.
	 */
	public String getLabelWithLink() {
		return labelWithLink;
	}

	/**
	 * Set the label of the notification, including actions:
	 * 
	 * Format: <code><a>notification message</a></code><br>
	 * where '<a>' and '</a>' specify which part will be clickable.
	 * 
	 * @param label
	 *            label of the notification
	 */
	public void setLabel(String label) {
		// labelWithLink keeps the markup. label drops only the exact tags <a>, </a>, <A> and </A>:
		// "See <a>details</a>" gives "See details", while a tag like <a href=x> is kept. A null
		// label stays null in both fields.
		this.labelWithLink = label;
		this.label = label;

		this.label = StringUtils.remove(this.label, "<A>"); //$NON-NLS-1$
		this.label = StringUtils.remove(this.label, "<a>"); //$NON-NLS-1$
		this.label = StringUtils.remove(this.label, "</A>"); //$NON-NLS-1$
		this.label = StringUtils.remove(this.label, "</a>"); //$NON-NLS-1$
	}

	/**
	 * @return the description of the notification.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            description of the notification.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public Date getDate() {
		return date;
	}

	public Runnable getAction() {
		return action;
	}

	/**
	 * @param action
	 *            action to execute when the user clicks on the notification.
	 */
	public void setAction(Runnable action) {
		this.action = action;
	}

	/**
	 * Set the action to be executed when user clicks on the notification.
	 * 
	 * @param commandId
	 *            the id of the command to execute.
	 * @param args
	 *            arguments of the command as a map [Id, value].
	 */
	public void setAction(String commandId, Map<String, String> args) {
		// The command is looked up and executed only when the action runs, not when it is set.
		this.action = new RunnableFromCommand(commandId, args);
	}

	/**
	 * @return the timeout for the notification, which is used to authomatically
	 *         change the notification status to read.
	 */
	public Timeout getTimeout() {
		return timeout;
	}

	public void setTimeout(Timeout timeout) {
		this.timeout = timeout;
	}

	public Image getNotificationImage() {
		return null;
	}

	public Image getNotificationKindImage() {
		// Returns the image registered under this event id by setModelNotification, or null if
		// none was registered.
		return NotificationCoreActivator.HELPER.getImageRegistry().get(getEventId());
	}

	public void open() {
		// Set only once the sink has converted this notification; before that, opening only runs
		// the action.
		if (this.modelNotification != null) {
			this.modelNotification.setUnread(false);
		}
		// A notification without an action is only marked read.
		if (this.action != null) {
			this.action.run();
		}
	}

	/**
	 * @param modelNotification
	 *            the modelNotification to set
	 */
	public void setModelNotification(Notification modelNotification) {
		this.modelNotification = modelNotification;

		// Also set the notification kind image, to the image provided by the
		// NotificationKind
		ImageRegistry imageRegistry = NotificationCoreActivator.HELPER.getImageRegistry();
		// The first image registered for an event id is kept. Later notifications with the same id
		// never replace it.
		if (imageRegistry.get(this.getEventId()) == null) {
			imageRegistry.put(this.getEventId(), modelNotification.getImageDescriptor());
		}
	}

}
