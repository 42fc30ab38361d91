/*
 * Scrollable list of notification rows kept in step with the shared notification manager. The
 * constructor builds a scrolled PileComposite, adds a row for each enabled notification (only
 * unread ones when showOnlyUnread is set), sizes the scroll area and attaches a ModelListener to
 * the manager. modelMapping links each shown notification to its row and drives the empty-list
 * label. Each row also gets its own adapter that rebuilds it when its unread flag changes, moving
 * it between the unread and read groups, while the ModelListener handles notifications added to or
 * removed from the manager and hidden ones becoming unread again.
 */
package com.syroto.notification.ui.widgets;

import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationPackage;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wb.swt.SWTResourceManager;

public class NotificationListComposite extends Composite {

	private Adapter addRemoveNotificationModelListener;

	/**
	 * Holds exactly the notifications that have a row; a disabled notification, or a read one
	 * while only unread are shown, has no entry.
	 */
	private Map<Notification, NotificationComposite> modelMapping = new HashMap<Notification, NotificationComposite>();

	private Composite notificationContainer;
	private ScrolledComposite scrolledComposite;
	private GridData noNotificationLabelGridData;
	private Label noNotificationLabel;

	private boolean showOnlyUnread;

	public NotificationListComposite(Composite parent, boolean showOnlyUnread) {
		super(parent, SWT.NONE);
		this.showOnlyUnread = showOnlyUnread;
		setLayout(new FillLayout());
		// Container for notification composites
		scrolledComposite = new ScrolledComposite(this, SWT.V_SCROLL);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setLayout(new GridLayout());
		notificationContainer = new PileComposite(scrolledComposite);
		scrolledComposite.setContent(notificationContainer);
		// Arrow clicks scroll 5 pixels, page clicks 50 pixels.
		scrolledComposite.getVerticalBar().setIncrement(5);
		scrolledComposite.getVerticalBar().setPageIncrement(50);

		notificationContainer.setLayout(new GridLayout(1, false));
		notificationContainer.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));

		// The label must exist before any row is added, because adding a row refreshes the label's
		// visibility; rows are filled before configureMinSize so the computed height includes
		// them.
		createNoNotificationLabel();
		fillWithExistingNotifications();
		configureMinSize();
		hookModelListener();
	}

	/**
	 * Composite that is expected to contain a pile of components. The components will be kept in a list and sorted
	 * based on a comparator. This allows to keep the list sorted even if some sub-items have changed (for example the
	 * read state).
	 */
	private final class PileComposite extends Composite {

		private PileComposite(Composite parent) {
			super(parent, SWT.NONE);
		}

		@Override
		public Control[] getChildren() {
			// GridLayout reads children through getChildren, so sorting here sets the on-screen
			// order: the no-notification label first, then unread before read, then newest first
			// within each group. For example an unread row from 10:00 comes before a read one from
			// 11:00, and of two unread rows the 11:00 one comes first.
			Control[] children = super.getChildren();
			Arrays.sort(children, new Comparator<Control>() {

				@Override
				public int compare(Control c1, Control c2) {
					if (c1 instanceof Label) {
						return -1;
					}
					if (c2 instanceof Label) {
						return 1;
					}
					// Every non-label child is a NotificationComposite whose data is its
					// notification.
					Notification n1 = (Notification) c1.getData();
					Notification n2 = (Notification) c2.getData();
					if (n1.isUnread() != n2.isUnread()) {
						return n1.isUnread() ? -1 : 1;
					}
					return n2.getDate().compareTo(n1.getDate());
				}
			});
			return children;
		}
	}

	private void createNoNotificationLabel() {
		noNotificationLabel = new Label(notificationContainer, SWT.NONE);
		noNotificationLabel.setText("No notification"); //$NON-NLS-1$
		noNotificationLabel.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		noNotificationLabelGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		noNotificationLabel.setLayoutData(noNotificationLabelGridData);
	}

	private void fillWithExistingNotifications() {
		// The array is a copy, so rows are built from a snapshot of the manager list, sorted in
		// the same order PileComposite uses.
		Notification[] notifications = NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications()
				.toArray(new Notification[0]);
		Arrays.sort(notifications, new Comparator<Notification>() {

			@Override
			public int compare(Notification n1, Notification n2) {
				if (n1.isUnread() != n2.isUnread()) {
					return n1.isUnread() ? -1 : 1;
				}
				return n2.getDate().compareTo(n1.getDate());
			}
		});
		for (Notification notification : notifications) {
			addNotificationComposite(notification);
		}
	}

	private void addNotificationComposite(final Notification notification) {
		// Ignore the notification if it is disabled, or read while only unread ones are shown
		if (!notification.isEnabled() || (showOnlyUnread && !notification.isUnread())) {
			return;
		}

		// The mapping entry must be in place before the label visibility is refreshed, or the
		// empty label would stay shown.
		NotificationComposite notificationComposite = new NotificationComposite(notificationContainer, notification);
		modelMapping.put(notification, notificationComposite);
		refreshNoNotificationLabelVisibility();

		// Listen to read changes in order to keep the notifications ordered between unread first and read later
		// will be unhooked when the notification composite is disposed
		final AdapterImpl onReadModelListener = new AdapterImpl() {

			@Override
			public void notifyChanged(org.eclipse.emf.common.notify.Notification msg) {
				// Events after this list is disposed are ignored, as are touch events where the
				// value did not change.
				if (isDisposed() || msg.isTouch()) {
					return;
				}
				if (NotificationPackage.Literals.NOTIFICATION__UNREAD.equals(msg.getFeature())) {
					// Removing disposes the old row, whose dispose listener detaches this adapter;
					// adding builds a new row with a new adapter, or nothing when the notification
					// is now read and only unread ones are shown.
					removeNotificationComposite(notification);
					addNotificationComposite(notification);
					// With showOnlyUnread the row count may have changed, so the minimal height is
					// recomputed; otherwise only the order changed and a layout is enough.
					if (showOnlyUnread) {
						relayout();
					} else {
						notificationContainer.layout(true);
					}

				}
			}
		};
		notification.eAdapters().add(onReadModelListener);
		notificationComposite.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				notification.eAdapters().remove(onReadModelListener);
			}
		});
	}

	private void removeNotificationComposite(Notification notification) {
		// Does nothing for a notification without a row, such as one filtered out when it was
		// added.
		NotificationComposite removed = modelMapping.remove(notification);
		if (removed != null) {
			removed.dispose();
			refreshNoNotificationLabelVisibility();
		}
	}

	private void refreshNoNotificationLabelVisibility() {
		// With no rows the label is shown and laid out; once a row exists it is hidden and exclude
		// keeps it from taking space in the GridLayout.
		boolean visible = modelMapping.isEmpty();
		noNotificationLabelGridData.exclude = !visible;
		noNotificationLabel.setVisible(visible);
	}

	private void hookModelListener() {
		this.addRemoveNotificationModelListener = new ModelListener();
		NotificationModelSingleton.NOTIFICATION_MANAGER.eAdapters().add(this.addRemoveNotificationModelListener);
		// Disposing the parent disposes this composite without calling dispose() on it
		addDisposeListener(e -> NotificationModelSingleton.NOTIFICATION_MANAGER.eAdapters().remove(this.addRemoveNotificationModelListener));
	}

	private final class ModelListener extends EContentAdapter {

		@SuppressWarnings("unchecked")
		@Override
		public void notifyChanged(org.eclipse.emf.common.notify.Notification msg) {
			// super.notifyChanged keeps this EContentAdapter attached to notifications as they are
			// added and removed, which is how it also receives each notification's unread-flag
			// changes.
			super.notifyChanged(msg);
			if (isDisposed() || msg.isTouch()) {
				return;
			}
			// A notification hidden while read has no widget, nor read listener: it comes back
			// here once it is unread again.
			if (NotificationPackage.Literals.NOTIFICATION__UNREAD.equals(msg.getFeature())
					&& !modelMapping.containsKey(msg.getNotifier())) {
				addNotificationComposite((Notification) msg.getNotifier());
				relayout();
				return;
			}
			if (!NotificationPackage.Literals.NOTIFICATION_MANAGER__NOTIFICATIONS.equals(msg.getFeature())) {
				return;
			}
			switch (msg.getEventType()) {
				case org.eclipse.emf.common.notify.Notification.ADD:
					// Single-element events carry the notification itself; the _MANY variants
					// carry a collection.
					Notification newNotification = (Notification) msg.getNewValue();
					addNotificationComposite(newNotification);
					// Each branch calls relayout because the row count changed, and with it the
					// minimal scroll height.
					relayout();
					break;
				case org.eclipse.emf.common.notify.Notification.REMOVE:
					Notification oldNotification = (Notification) msg.getOldValue();
					removeNotificationComposite(oldNotification);
					relayout();
					break;
				case org.eclipse.emf.common.notify.Notification.ADD_MANY:
					Collection<Notification> newNotifications = (Collection<Notification>) msg.getNewValue();
					for (Notification notification : newNotifications) {
						addNotificationComposite(notification);
					}
					relayout();
					break;
				case org.eclipse.emf.common.notify.Notification.REMOVE_MANY:
					Collection<Notification> oldNotifications = (Collection<Notification>) msg.getOldValue();
					for (Notification notification : oldNotifications) {
						removeNotificationComposite(notification);
					}
					relayout();
					break;
				default:
					break;
			}

		}

	}

	/**
	 * Recomputes the minimal scroll height, then lays out the container with changed set so rows
	 * are measured afresh.
	 */
	protected void relayout() {
		configureMinSize();
		notificationContainer.layout(true);
	}

	private void configureMinSize() {
		// Only the minimal height is set, the width follows the scrolled composite
		scrolledComposite.setMinHeight(notificationContainer.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
	}

	@Override
	public void dispose() {
		// Removing the listener here as well as in the dispose listener covers an explicit
		// dispose; removing an adapter that is already gone changes nothing.
		NotificationModelSingleton.NOTIFICATION_MANAGER.eAdapters().remove(this.addRemoveNotificationModelListener);
		super.dispose();
	}

	/**
	 * @see org.eclipse.swt.widgets.Control#setFocus()
	 */
	@Override
	public boolean setFocus() {
		// Focus goes to the scrolled composite while it exists, otherwise to this composite.
		if (scrolledComposite != null && !scrolledComposite.isDisposed()) {
			return scrolledComposite.setFocus();
		}
		return super.setFocus();
	}

}
