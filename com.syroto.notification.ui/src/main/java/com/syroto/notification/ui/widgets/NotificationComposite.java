/*
 * Renders one notification as a bordered row: a section whose title bar holds the category, the
 * creation time and a delete button, and whose body shows the event image beside the message link.
 * The constructor builds the widgets in a fixed order, applies read or unread styling once and
 * hooks a mouse listener that marks the notification read when clicked. The notification is stored
 * as widget data so NotificationListComposite can sort rows by read state and date. Styling is not
 * updated in place: when the unread flag changes, the list disposes this row and builds a new one.
 */
package com.syroto.notification.ui.widgets;

import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.ui.NotificationUiActivator;
import com.syroto.notification.ui.actions.DeleteNotificationAction;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.wb.swt.SWTResourceManager;

public class NotificationComposite extends Composite {

	/**
	 * A notification from today shows only its time, such as 14:05:09; one from an earlier day
	 * gets its day, month and year in front of the time.
	 */
	private static final SimpleDateFormat otherDaysDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"); //$NON-NLS-1$
	private static final SimpleDateFormat todayDateFormat = new SimpleDateFormat("HH:mm:ss"); //$NON-NLS-1$

	/**
	 * Unread rows get a pale yellow background, bold text and a dark gray title bar with white
	 * text; read rows below get white, normal weight and a gray title bar with black text.
	 */
	public static final Color UNREAD_BG_COLOR = SWTResourceManager.getColor(255, 255, 180);
	private static final Font UNREAD_FONT = SWTResourceManager.getFont("Segoe UI", 9, SWT.BOLD); //$NON-NLS-1$
	private static final Color UNREAD_SECTION_BG_COLOR = SWTResourceManager.getColor(SWT.COLOR_DARK_GRAY);
	private static final Color UNREAD_SECTION_FG_COLOR = SWTResourceManager.getColor(SWT.COLOR_WHITE);

	private static final Color READ_BG_COLOR = SWTResourceManager.getColor(SWT.COLOR_WHITE);
	private static final Font READ_FONT = SWTResourceManager.getFont("Segoe UI", 9, SWT.NORMAL); //$NON-NLS-1$
	private static final Color READ_SECTION_BG_COLOR = SWTResourceManager.getColor(SWT.COLOR_GRAY);
	private static final Color READ_SECTION_FG_COLOR = SWTResourceManager.getColor(SWT.COLOR_BLACK);

	private Section notifSection;
	private Link notifMessageLink;
	private Label notifImageLabel;
	private Composite notifComposite;
	private Label dateLabel;
	private Notification notification;
	private Composite sectionTextClientComposite;

	public NotificationComposite(Composite parent, Notification notification) {
		super(parent, SWT.BORDER);
		this.notification = notification;
		this.setData(notification); // Used to sort the composites in the list
		String description = notification.getDescription();
		setDragDetect(false);
		setToolTipText(description);

		setLayout(new GridLayout(2, false));
		setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

		// The section must exist first: the date label and delete button go into its text client,
		// the image and message into its client, refreshReadState styles all of these and
		// hookSelectionListener registers on each of them.
		createSection();
		createDateLabelInSectionBar();
		createDeleteButtonInSectionBar();
		createLeftImage();
		createMessageComposite();
		refreshReadState();
		hookSelectionListener();
	}

	private void hookSelectionListener() {
		// One listener is shared by the row and its children, since SWT delivers a mouse event
		// only to the control under the pointer and not to its parents.
		MouseAdapter markReadListener = new MouseAdapter() {

			@Override
			public void mouseUp(MouseEvent e) {
				// Marking read fires the unread-flag change that makes NotificationListComposite
				// dispose this row and add a new one in the read group, or drop it when only
				// unread notifications are shown.
				if (notification.isUnread()) {
					notification.setUnread(false);
				}
			}
		};

		addMouseListener(markReadListener);
		notifImageLabel.addMouseListener(markReadListener);
		notifSection.addMouseListener(markReadListener);
		notifComposite.addMouseListener(markReadListener);
		dateLabel.addMouseListener(markReadListener);
		notifMessageLink.addMouseListener(markReadListener);

	}

	private void createLeftImage() {
		notifImageLabel = new Label(notifComposite, SWT.CENTER);
		// Images are cached in the plugin's registry by event id: the first notification of an
		// event id that has a descriptor registers it, and later notifications with that id reuse
		// the cached image without their own descriptor being consulted.
		ImageRegistry imageRegistry = NotificationUiActivator.HELPER.getImageRegistry();
		Image image = imageRegistry.get(notification.getEventId());
		// With no cached image and no descriptor the label stays empty but keeps its 16 by 16
		// cell.
		if (image == null) {
			ImageDescriptor imageDescriptor = notification.getImageDescriptor();
			if (imageDescriptor != null) {
				imageRegistry.put(notification.getEventId(), imageDescriptor);
				image = imageRegistry.get(notification.getEventId());
			}
		}
		if (image != null) {
			notifImageLabel.setImage(image);
		}
		String desc = notification.getDescription();
		if (desc != null) {
			notifImageLabel.setToolTipText(desc);
		}
		GridDataFactory.fillDefaults().hint(16, 16).applyTo(notifImageLabel);
	}

	private void createSection() {
		// The title shows the category label; with no twistie style the section has no toggle, so
		// the EXPANDED body stays visible.
		notifSection = new Section(this, Section.CLIENT_INDENT | Section.EXPANDED | Section.TITLE_BAR);
		notifSection.clientVerticalSpacing = 0;
		notifSection.setDragDetect(false);
		notifSection.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		notifSection.setToolTipText(notification.getDescription());
		notifSection.setText(notification.getCategoryLabel());

		// The text client sits on the right of the title bar; its two columns receive the date
		// label and then the delete toolbar, in creation order.
		sectionTextClientComposite = new Composite(notifSection, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(sectionTextClientComposite);
		notifSection.setTextClient(sectionTextClientComposite);

		// Notification content
		notifComposite = new Composite(notifSection, SWT.NONE);
		notifSection.setClient(notifComposite);
		// Two columns of unequal width: the 16 pixel image cell and the message link that grabs
		// the remaining space.
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).applyTo(notifComposite);
	}

	private void createDateLabelInSectionBar() {
		dateLabel = new Label(sectionTextClientComposite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).grab(false, false).applyTo(dateLabel);
		Date creationDate = notification.getDate();
		String formatedDate = null;
		// isSameDay compares the calendar day against now and needs a non-null creation date.
		if (DateUtils.isSameDay(new Date(), creationDate)) {
			formatedDate = todayDateFormat.format(creationDate);
		} else {
			formatedDate = otherDaysDateFormat.format(creationDate);
		}
		dateLabel.setText(formatedDate);
	}

	private void createDeleteButtonInSectionBar() {
		// Each row has its own ToolBarManager holding only the delete action; update(true) below
		// creates the tool item for it.
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT | SWT.RIGHT | SWT.NO_FOCUS);
		ToolBar toolbar = toolBarManager.createControl(sectionTextClientComposite);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).grab(false, false).applyTo(toolbar);

		// The hand cursor is an operating-system resource created here, so it is disposed together
		// with the toolbar, and the listener then removes itself.
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		toolbar.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				if (!handCursor.isDisposed()) {
					handCursor.dispose();
					toolbar.removeDisposeListener(this);
				}
			}
		});

		toolBarManager.add(new DeleteNotificationAction(notification));
		toolBarManager.update(true);

	}

	private void createMessageComposite() {
		String description = notification.getDescription();
		if (description != null) {
			notifComposite.setToolTipText(description);
		}

		notifMessageLink = new Link(notifComposite, SWT.WRAP);
		String message = notification.getLabel();
		final Runnable action = notification.getAction();
		if (action != null) {
			// With an action the message becomes a link: text without an anchor tag is wrapped
			// whole, so "Build finished" becomes "<A>Build finished</A>", while text already
			// holding an anchor in any case is left as is and only that part is clickable.
			if (!message.toUpperCase().contains("<A>")) { //$NON-NLS-1$
				message = "<A>" + message + "</A>"; //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Selecting any link in the text runs the notification's action; the link's href is
			// not read.
			notifMessageLink.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					action.run();
				}
			});
		}

		notifMessageLink.setText(message);
		GridData gd_notifMessageLabel = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		// The link has a fixed height of 45 pixels and at least 100 pixels of width; otherwise it
		// grabs free horizontal space and the text wraps.
		gd_notifMessageLabel.heightHint = 45;
		gd_notifMessageLabel.minimumWidth = 100;
		notifMessageLink.setLayoutData(gd_notifMessageLabel);
		notifMessageLink.setToolTipText(description);
		notifMessageLink.setDragDetect(false);
	}

	/**
	 * Picks the unread or read palette and applies it to the row, section, image, body, message
	 * and date; it is called only from the constructor.
	 */
	private void refreshReadState() {
		Color bgColor = null;
		Font font = null;
		Color sectionTitleForegroundColor = null;
		Color sectionTitleBackgroundColor = null;
		if (notification.isUnread()) {
			bgColor = UNREAD_BG_COLOR;
			font = UNREAD_FONT;
			sectionTitleForegroundColor = UNREAD_SECTION_FG_COLOR;
			sectionTitleBackgroundColor = UNREAD_SECTION_BG_COLOR;
		} else {
			bgColor = READ_BG_COLOR;
			font = READ_FONT;
			sectionTitleForegroundColor = READ_SECTION_FG_COLOR;
			sectionTitleBackgroundColor = READ_SECTION_BG_COLOR;
		}
		setBackground(bgColor);
		notifImageLabel.setBackground(bgColor);
		notifSection.setBackground(bgColor);
		notifComposite.setBackground(bgColor);
		notifMessageLink.setFont(font);
		notifSection.setTitleBarForeground(sectionTitleForegroundColor);
		notifSection.setTitleBarBorderColor(sectionTitleBackgroundColor);
		notifSection.setTitleBarBackground(sectionTitleBackgroundColor);
		notifSection.setFont(font);
		dateLabel.setFont(font);
		dateLabel.setForeground(sectionTitleForegroundColor);
	}

	/**
	 * @see org.eclipse.swt.widgets.Control#setFocus()
	 */
	@Override
	public boolean setFocus() {
		if (notifSection != null && !notifSection.isDisposed()) {
			return notifSection.setFocus();
		}
		return super.setFocus();
	}

}
