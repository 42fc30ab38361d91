package com.syroto.notification.model.notification;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Manager</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.notification.model.notification.NotificationManager#getNotifications <em>Notifications</em>}</li>
 * </ul>
 *
 * @see com.syroto.notification.model.notification.NotificationPackage#getNotificationManager()
 * @model
 * @generated
 */
public interface NotificationManager extends EObject {
	
	/**
	 * Returns the value of the '<em><b>Notifications</b></em>' containment reference list.
	 * The list contents are of type {@link com.syroto.notification.model.notification.Notification}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Notifications</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Notifications</em>' containment reference list.
	 * @see com.syroto.notification.model.notification.NotificationPackage#getNotificationManager_Notifications()
	 * @model containment="true"
	 * @generated
	 */
	EList<Notification> getNotifications();
	
} // NotificationManager
