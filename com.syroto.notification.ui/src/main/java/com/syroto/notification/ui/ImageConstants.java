/*
 * Bundle-relative icon paths; the notification actions pass three of them to setMainImage to build
 * their toolbar image descriptors.
 */
package com.syroto.notification.ui;

public class ImageConstants {

	public static final String DEFAULT_NOTIFICATION = "icons/default-notif.png"; //$NON-NLS-1$
	public static final String NOTIFICATION_CENTER = "icons/notif-view.png"; //$NON-NLS-1$
	public static final String MARK_ALL_AS_READ = "icons/mark-as-read.png"; //$NON-NLS-1$
	public static final String DELETE_NOTIFICATION = "icons/delete.png"; //$NON-NLS-1$
	public static final String CLEAR_ALL_READ = "icons/clear-read.png"; //$NON-NLS-1$

}
