package com.syroto.notification.model.notification.impl;

import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationManager;
import com.syroto.notification.model.notification.NotificationPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Manager</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationManagerImpl#getNotifications <em>Notifications</em>}</li>
 * </ul>
 *
 * @generated
 */
public class NotificationManagerImpl extends EObjectImpl implements NotificationManager {
	
	/**
	 * The cached value of the '{@link #getNotifications() <em>Notifications</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNotifications()
	 * @generated
	 * @ordered
	 */
	protected EList<Notification>	notifications;
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NotificationManagerImpl() {
		super();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return NotificationPackage.Literals.NOTIFICATION_MANAGER;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Notification> getNotifications() {
		if (notifications == null) {
			notifications = new EObjectContainmentEList<Notification>( Notification.class, this, NotificationPackage.NOTIFICATION_MANAGER__NOTIFICATIONS );
		}
		return notifications;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION_MANAGER__NOTIFICATIONS:
				return ((InternalEList<?>) getNotifications()).basicRemove( otherEnd, msgs );
		}
		return super.eInverseRemove( otherEnd, featureID, msgs );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION_MANAGER__NOTIFICATIONS:
				return getNotifications();
		}
		return super.eGet( featureID, resolve, coreType );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION_MANAGER__NOTIFICATIONS:
				getNotifications().clear();
				getNotifications().addAll( (Collection<? extends Notification>) newValue );
				return;
		}
		super.eSet( featureID, newValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION_MANAGER__NOTIFICATIONS:
				getNotifications().clear();
				return;
		}
		super.eUnset( featureID );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION_MANAGER__NOTIFICATIONS:
				return notifications != null && !notifications.isEmpty();
		}
		return super.eIsSet( featureID );
	}
	
} //NotificationManagerImpl
