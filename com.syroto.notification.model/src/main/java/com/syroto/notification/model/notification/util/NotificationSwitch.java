package com.syroto.notification.model.notification.util;

import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationManager;
import com.syroto.notification.model.notification.NotificationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.syroto.notification.model.notification.NotificationPackage
 */
public class NotificationSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static NotificationPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public NotificationSwitch() {
		// Cached in a static field on first construction and shared by every switch instance.
		if (modelPackage == null) {
			modelPackage = NotificationPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only this exact package instance, compared by identity, counts as a match.
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The IDs are this package's classifier constants. Each case casts to the interface of
		// that ID.
		switch (classifierID) {
			case NotificationPackage.NOTIFICATION_MANAGER: {
				NotificationManager notificationManager = (NotificationManager)theEObject;
				T result = caseNotificationManager(notificationManager);
				// Neither model class has a model supertype, so a null case result goes straight
				// to defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case NotificationPackage.NOTIFICATION: {
				Notification notification = (Notification)theEObject;
				T result = caseNotification(notification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other ID, including the enum and data type IDs, goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manager</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Manager</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseNotificationManager(NotificationManager object) {
		// Override this to return a non-null value, which stops the switch for managers.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Notification</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Notification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseNotification(Notification object) {
		// Override this to return a non-null value, which stops the switch for notifications.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public T defaultCase(EObject object) {
		// Returning null here makes doSwitch return null for that object.
		return null;
	}

} //NotificationSwitch
