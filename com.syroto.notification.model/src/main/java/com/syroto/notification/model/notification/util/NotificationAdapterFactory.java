package com.syroto.notification.model.notification.util;

import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationManager;
import com.syroto.notification.model.notification.NotificationPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.syroto.notification.model.notification.NotificationPackage
 */
public class NotificationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static NotificationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public NotificationAdapterFactory() {
		// Cached in a static field on first construction and shared by every instance of this
		// factory.
		if (modelPackage == null) {
			modelPackage = NotificationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Compared by identity with the package instance.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Objects whose class belongs to any other package are rejected.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected NotificationSwitch<Adapter> modelSwitch =
		new NotificationSwitch<Adapter>() {
			@Override
			public Adapter caseNotificationManager(NotificationManager object) {
				return createNotificationManagerAdapter();
			}

			@Override
			public Adapter caseNotification(Notification object) {
				return createNotificationAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject, or this cast throws ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.syroto.notification.model.notification.NotificationManager <em>Manager</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.syroto.notification.model.notification.NotificationManager
	 */
	public Adapter createNotificationManagerAdapter() {
		// A null result here makes the switch fall back to createEObjectAdapter, which also
		// returns null, so no adapter is created.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.syroto.notification.model.notification.Notification <em>Notification</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.syroto.notification.model.notification.Notification
	 */
	public Adapter createNotificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Subclasses can override this to supply one adapter for every model object.
		return null;
	}

} //NotificationAdapterFactory
